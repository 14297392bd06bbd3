/*
 * A growable list of primitive longs backed by a long array, offered both through boxed List
 * methods and through unboxed getLong and addLong. Only the first size slots of data hold
 * elements, and the rest is spare capacity. Every mutator calls ensureMutable before it changes
 * any state, and index checks go through checkIndex, which reports errors through
 * Check.outOfRange. When the array is full, add and addLong size the replacement with
 * HashCombiner.newCapacity, while the LongArrayList fast path of addAll grows to exactly the
 * length it needs.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends BaseMutableList implements RandomAccess, CopyableList, PrimitiveCollection {
    public static final long[] EMPTY_ARRAY = new long[0];
    /**
     * Shared empty instance, built with mutable set to false over the zero-length array.
     */
    public static final LongArrayList EMPTY = new LongArrayList(EMPTY_ARRAY, 0, false);
    /**
     * Public backing store; slots at index size and above are unused capacity.
     */
    public long[] data;
    /**
     * Number of live elements, kept at or below data.length.
     */
    public int size;

    public LongArrayList(long[] data, int size, boolean mutable) {
        super(mutable);
        this.data = data;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        // Unboxing runs before the mutability and index checks, so a null element or one that is
        // not a Long throws first.
        long longValue = ((Long) element).longValue();
        ensureMutable();
        // An index equal to size is accepted and appends at the end.
        if (index >= 0 && index <= this.size) {
            int newSize = this.size + 1;
            long[] newData;
            if (newSize <= this.data.length) {
                newData = this.data;
                System.arraycopy(newData, index, newData, index + 1, this.size - index);
            } else {
                // Full array: the prefix and the shifted suffix are copied into the new array in
                // one pass, leaving slot index free. Example: with length 4 and size 4, adding at
                // 1 copies element 0, then moves elements 1..3 to slots 2..4.
                newData = new long[HashCombiner.newCapacity(this.data.length, 3, 2, 1, 10)];
                System.arraycopy(this.data, 0, newData, 0, index);
                System.arraycopy(this.data, index, newData, index + 1, this.size - index);
                this.data = newData;
            }
            newData[index] = longValue;
            this.size++;
            this.modCount++;
            return;
        }
        Check.outOfRange(ErrorMessages.indexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        // Throws NullPointerException for a null collection.
        collection.getClass();
        // Any other collection type goes through the superclass's element-by-element path.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList other = (LongArrayList)collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int size = this.size;
        // Written as a subtraction so the check itself cannot overflow; for example, size
        // 2147483000 plus 1000 more elements throws instead of wrapping to a negative size.
        if (2147483647 - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        long[] elements = this.data;
        // Grows to exactly newSize, with no spare slots.
        if (newSize > elements.length) {
            this.data = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.data, 0, this.data, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public long getLong(int index) {
        checkIndex(index);
        return this.data[index];
    }

    @Override
    public LongArrayList copyOfLength(int newSize) {
        if (newSize >= this.size) {
            // newSize is the capacity of the copy, not its length, and the copy keeps the current
            // size and is mutable. newSize can be 0 only when the list is empty, and then the
            // shared empty array is used.
            long[] elementData = newSize == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.data, newSize);
            return new LongArrayList(elementData, this.size, true);
        }
        Check.illegalArgument();
        return null;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    public void addLong(long value) {
        ensureMutable();
        int i = this.size;
        long[] d = this.data;
        // Append path: the array grows only when every slot is in use.
        if (i == d.length) {
            long[] n = new long[HashCombiner.newCapacity(d.length, 3, 2, 1, 10)];
            System.arraycopy(this.data, 0, n, 0, this.size);
            this.data = n;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        this.data[i2] = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Arguments that are not a LongArrayList fall back to the superclass comparison.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList other = (LongArrayList)o;
        // Only the first size values are compared, and spare capacity is ignored.
        if (this.size != other.size) {
            return false;
        }
        long[] otherData = other.data;
        for (int i = 0; i < this.size; i++) {
            if (this.data[i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        // Valid indices run from 0 through size-1.
        if (i < 0 || i >= this.size) {
            Check.outOfRange(ErrorMessages.indexMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return Long.valueOf(this.data[index]);
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long element = this.data[i];
            byte[] bytes = g8a.a;
            // Folds each element's Long.hashCode value in the List.hashCode pattern (31 * result +
            // hash), so the result matches other lists that hold the same Long values.
            result = (result * 31) + ((int) (element ^ (element >>> 32)));
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // Only Long arguments can match, so null, or an Integer with the same value, returns -1.
        if (!(o instanceof Long)) {
            return -1;
        }
        long value = ((Long)o).longValue();
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (this.data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] elements = this.data;
        long value = elements[index];
        int i = this.size;
        // Removing the last element needs no shift, and the stale value past size is left in
        // place.
        if (index < i - 1) {
            System.arraycopy(elements, index + 1, elements, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(value);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            long[] elements = this.data;
            // Moves the tail that starts at toIndex down to fromIndex. Example: with size 6, the
            // range [1,3) moves elements 3..5 to slots 1..3 and leaves size 4.
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        Check.outOfRange("toIndex < fromIndex");
    }

    @Override
    public Object set(int index, Object element) {
        long value = ((Long) element).longValue();
        ensureMutable();
        // Replacing a value is not a structural change, so modCount is left as it is.
        checkIndex(index);
        long previousValue = this.data[index];
        this.data[index] = value;
        return Long.valueOf(previousValue);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object obj) {
        // The boxed add appends through addLong and always returns true.
        addLong(((Long) obj).longValue());
        return true;
    }
}
