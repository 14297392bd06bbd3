/*
 * Array-backed list: elements holds the items and size counts those in use. The mutable flag
 * passed to the base class is checked through ensureMutable at the start of both add methods,
 * remove and set. Each of these changes adds one to modCount, and reads check indices against
 * size, not the array length. EMPTY_LIST is a shared instance built with mutable false, and
 * mutableCopyWithCapacity makes separate mutable copies.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoListBase implements RandomAccess {

   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(EMPTY_ARRAY, 0, false);
   public Object[] elements;
   public int size;

   public ProtoArrayList(Object[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public boolean add(final Object element) {
      this.ensureMutable();
      int size = this.size;
      int length = this.elements.length;
      // The array is full only when size reaches its length; while it is not, slots past size are
      // spare room.
      if (size == length) {
         int capacity = HashCombiner.grow(length, 3, 2, 1, 10);
         this.elements = Arrays.copyOf(this.elements, capacity);
      }

      this.elements[this.size++] = element;
      ++this.modCount;
      return true;
   }

   @Override
   public void add(final int index, final Object element) {
      this.ensureMutable();
      // index may equal size, which appends at the end; anything below 0 or above size falls
      // through to the out-of-bounds report.
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            int next = index + 1;
            Object[] elements = this.elements;
            int length = elements.length;
            if (size < length) {
               // With spare room the tail shifts right by one in place; for example, with size 3
               // and index 1, elements 1 and 2 move to slots 2 and 3.
               System.arraycopy(elements, index, elements, next, size - index);
            } else {
               // When full, a larger array is filled with two copies that leave slot index empty,
               // so the tail is moved only once.
               Object[] grown = new Object[HashCombiner.grow(length, 3, 2, 1, 10)];
               System.arraycopy(this.elements, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, next, this.size - index);
               this.elements = grown;
            }

            this.elements[index] = element;
            this.size++;
            ++this.modCount;
            return;
         }
      }

      Check.indexOutOfBounds(RecordHolder.joinWithInts(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   public final void checkIndex(int index) {
      if (index >= 0 && index < this.size) {
         return;
      }

      Check.indexOutOfBounds(RecordHolder.joinWithInts(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] elements = this.elements;
      Object removed = elements[index];
      int size = this.size;
      // Removing the last element needs no shift. Otherwise the elements after index move left by
      // one; for example, size 4 and index 1 copies 2 elements.
      if (index < size - 1) {
         System.arraycopy(elements, index + 1, elements, index, size - index - 1);
      }

      this.size--;
      ++this.modCount;
      return removed;
   }

   @Override
   public Object set(int index, final Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] elements = this.elements;
      Object previous = elements[index];
      elements[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final ProtoMutableList mutableCopyWithCapacity(int capacity) {
      // capacity must be at least size so every current element fits. The copy keeps size and is
      // mutable, and a capacity of zero reuses the shared empty array.
      if (capacity >= this.size) {
         Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
         return new ProtoArrayList(copy, this.size, true);
      }

      Check.illegalArgument();
      return null;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof List)) {
         return false;
      } else if (!(o instanceof RandomAccess)) {
         // Lists without random access are left to the base class comparison.
         return super.equals(o);
      } else {
         List list = (List)o;
         int size = this.size;
         if (size != list.size()) {
            return false;
         }

         // Two instances compare their backing arrays directly, skipping get and its index checks.
         if (o instanceof ProtoArrayList) {
            ProtoArrayList other = (ProtoArrayList)o;

            for(int i = 0; i < size; ++i) {
               if (!this.elements[i].equals(other.elements[i])) {
                  return false;
               }
            }

            return true;
         }

         for(int i = 0; i < size; ++i) {
            if (!this.elements[i].equals(list.get(i))) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Uses the java.util.List hash formula: start at 1, then multiply by 31 and add each
      // element's hash. For example, hashes 2 and 5 give (31 + 2) * 31 + 5 = 1028.
      int size = this.size;
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         hash = hash * 31 + this.elements[i].hashCode();
      }

      return hash;
   }
}
