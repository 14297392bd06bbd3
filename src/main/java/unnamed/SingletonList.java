/*
 * An immutable list that holds exactly one element, read from a shared backing array at a fixed
 * offset.
 */
package unnamed;

import java.util.Objects;

public final class SingletonList extends ImmutableListBase {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   @Override
   public final Object get(int index) {
      Indexes.checkElementIndex(index, this.length);
      // With length fixed at 1, index 0 is the only index in range, and it reads elements[offset].
      // A null slot throws NullPointerException.
      Object element = this.elements[index + index + this.offset];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }

   public SingletonList(int offset, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = 1;
   }
}
