package unnamed;

import com.google.common.primitives.Longs;

/**
 * Hash code of a long value, as Long.hashCode gives it (Guava's Longs.hashCode).
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hash(long value) {
        return Longs.hashCode(value);
    }
}
