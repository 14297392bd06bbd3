/*
 * Growable Object array whose subclasses supply addUnchecked. Elements fill elements[0..size).
 * Every add path reserves room through ensureCapacity, which uses newCapacity to grow by about
 * half. ensureCapacity also replaces the array when sharedArray is set. addAllIterable bulk-copies
 * from an AbstractImmutableCollection and otherwise adds items one at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {

   public Object[] elements;
   // Forces a copy of the array at the next capacity check.
   public boolean sharedArray;
   public int size;


   public ArrayBuilder(int initialCapacity) {
      CollectPreconditions.checkNonNegative(initialCapacity, "initialCapacity");
      this.elements = new Object[initialCapacity];
      this.size = 0;
   }

   /**
    * Worked examples: old 10 and min 12 give 10+5+1 = 16. Old 4 and min 20 give 7, which is too
    * small, so highestOneBit(19)<<1 = 32 is used. A negative minCapacity means size+extra
    * overflowed int, which raises an error.
    */
   public static int newCapacity(int oldCapacity, int minCapacity) {
      if(minCapacity >= 0) {
         if(minCapacity <= oldCapacity) {
            return oldCapacity;
         } else {
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if(capacity < minCapacity) {
               capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }

            // Growing near the int limit can overflow to a negative value, so the capacity is
            // clamped to Integer.MAX_VALUE.
            if(capacity < 0) {
               capacity = Integer.MAX_VALUE;
            }

            return capacity;
         }
      } else {
         ErrorLogHelper.raise("cannot store more than Integer.MAX_VALUE elements");
         return 0;
      }
   }

   public final void add(Object element) {
      // getClass rejects a null element with a NullPointerException before any capacity change or
      // store.
      element.getClass();
      this.ensureCapacity(1);
      Object[] array = this.elements;
      int index = this.size++;
      array[index] = element;
   }

   public final void addAll(Object... items) {
      int count = items.length;
      ArrayChecks.checkElementsNotNull(count, items);
      this.ensureCapacity(count);
      System.arraycopy(items, 0, this.elements, this.size, count);
      this.size += count;
   }

   public final void addAllIterable(Iterable items) {
      if(items instanceof Collection) {
         Collection collection = (Collection)items;
         // Room for the whole collection is reserved first, so copyElements can write past size
         // directly; its return value becomes the new size.
         this.ensureCapacity(collection.size());
         if(collection instanceof AbstractImmutableCollection) {
            AbstractImmutableCollection immutable = (AbstractImmutableCollection)collection;
            this.size = immutable.copyElements(this.size, this.elements);
            return;
         }
      }

      // Other collections, after that reservation, and plain iterables are added one at a time
      // through the subclass's addUnchecked.
      for(Object item : items) {
         this.addUnchecked(item);
      }

   }

   public abstract ArrayBuilder addUnchecked(Object element);

   public final void ensureCapacity(int extra) {
      Object[] array = this.elements;
      int capacity = newCapacity(array.length, this.size + extra);
      // When sharedArray is set the array is copied even at the same length, so this builder
      // writes only to an array of its own.
      if(capacity > array.length || this.sharedArray) {
         this.elements = Arrays.copyOf(this.elements, capacity);
         this.sharedArray = false;
      }

   }
}
