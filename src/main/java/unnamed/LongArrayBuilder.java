package unnamed;

import java.util.Arrays;

/** Builds a long[]: buffer holds the values, position counts the filled slots. */
public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer = new long[0];
    public int position;

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, capacity));
        }
    }

    @Override
    public int getSize() {
        return position;
    }
}
