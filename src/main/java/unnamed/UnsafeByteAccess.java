package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte-wide reads and writes at raw offsets in an object, for memory accessors. g says whether the
 * platform is big-endian; callers pick the c/m (big-endian) or d/n (little-endian) form by it.
 * Both forms address the byte itself through Unsafe, so each gives the same result on either order.
 */
public final class UnsafeByteAccess {
    public static final boolean g = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final Unsafe UNSAFE = loadUnsafe();
    /** Whether Unsafe is there, so array reads and writes through it are available. */
    public static final boolean available = UNSAFE != null;

    private UnsafeByteAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Writes value at offset in target (big-endian platform). */
    public static void c(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    /** Writes value at offset in target (little-endian platform). */
    public static void d(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    /** Whether the byte at offset in target is non-zero (big-endian platform). */
    public static boolean m(long offset, Object target) {
        return UNSAFE.getByte(target, offset) != 0;
    }

    /** Whether the byte at offset in target is non-zero (little-endian platform). */
    public static boolean n(long offset, Object target) {
        return UNSAFE.getByte(target, offset) != 0;
    }
}
