package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Null-aware equality and hashing of values (java.util.Objects and Arrays, as the callers name them). */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}
