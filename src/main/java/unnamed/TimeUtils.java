package unnamed;

/**
 * Wrapping helpers for cyclic values, and the reader of an NVT4 record's number fields.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** degrees brought into [0, 360): -90 gives 270, 450 gives 90. */
    public static int normalize(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    /**
     * Reads one number field of an NVT4 record (a timestamp or a length) from next, one byte per
     * call: 8 bytes, big-endian. Throws EOFException when next runs out (null) first.
     */
    public static long readTimestamp(kotlin.jvm.functions.Function0<Byte> next) {
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            Byte b = next.invoke();
            if (b == null) {
                // Thrown as it is, undeclared, as the Kotlin reader this stands for throws it.
                throw TimeUtils.<RuntimeException>sneakyThrow(new java.io.EOFException("NVT4 field ends after " + i + " bytes."));
            }
            value = (value << 8) | (b & 0xffL);
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
