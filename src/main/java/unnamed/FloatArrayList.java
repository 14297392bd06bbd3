package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A float list backed by an array: the first size slots of array hold the elements, and the array
 * grows when full. EMPTY is the shared frozen empty list.
 */
public final class FloatArrayList extends AbstractFloatList implements RandomAccess {
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0, false);

    public float[] array;
    public int size;

    public FloatArrayList(float[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    /** Appends value, growing the array by half again (at least to 10) when it is full. */
    public void addFloat(float value) {
        ensureMutable();
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, Math.max(10, this.size + (this.size >> 1) + 1));
        }
        this.array[this.size++] = value;
        this.modCount++;
    }

    public float getFloat(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        return this.array[index];
    }

    @Override
    public Object get(int index) {
        return getFloat(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public MutableProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }
}
