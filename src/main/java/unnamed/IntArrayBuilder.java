/*
 * Growable int buffer: ensureCapacity grows data to at least double its length when too small, and
 * build copies the first size ints into an IntArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder{
    public int[] data;
    public int size;

    @Override
    public final Object build() {
        int[] array = Arrays.copyOf(data, size);
        return new IntArrayWrapper(array);
    }

    @Override
    public final void ensureCapacity(int num) {
        int[] old = data;
        int len = old.length;
        // e.g. length 4 asked for 5 grows to 8, while asked for 20 it grows to 20.
        if (len < num) {
            int newLen = 2 * len;
            if (num < newLen)
                num = newLen;

            data = Arrays.copyOf(old, num);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
