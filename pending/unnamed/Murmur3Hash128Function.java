/*
 * Stands for a 128-bit hash function with seed 0: every instance equals every other, all share one
 * hash code, and each prints as Hashing.murmur3_128(0).
 */
package unnamed;

import java.io.Serializable;
import com.google.common.hash.Hashing;

public final class Murmur3Hash128Function extends AbstractHashFunction implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        // Reading the field makes sure SeedHolder is initialized.
        int baseValue = SeedHolder.BASE_VALUE;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Murmur3Hash128Function;
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with equals across all instances.
        return Murmur3Hash128Function.class.hashCode();
    }

    @Override
    public String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
