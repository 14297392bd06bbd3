/*
 * Converts between ints or shorts and little-endian byte arrays, and wraps or rethrows
 * kotlin.Result failures.
 */
package unnamed;

import java.util.Objects;
import kotlin.Result.Failure;

public abstract class ByteUtilsKt {
    public static final Failure wrapThrowable(Throwable receiver) {
        // A null throwable fails here with NullPointerException instead of producing a Failure
        // that holds null.
        Objects.requireNonNull(receiver);
        return new Failure(receiver);
    }

    /**
     * Little-endian: byte 0 is least significant, and bytes after index 3 are ignored. Example:
     * {0x01, 0x02, 0x00, 0x00} gives 0x0201 = 513. Shorter input throws IllegalArgumentException.
     */
    public static final int bytesToInt(byte[] bArr) {
        if (bArr.length < 4) {
            throw new IllegalArgumentException("byteArray count must be greater than or equal to 4");
        } else {
            return ((((bArr[3] & 255) << 8) | (bArr[2] & 255)) << 8 | (bArr[1] & 255)) << 8 | (bArr[0] & 255);
        }
    }

    public static final short bytesToShort(byte[] bArr) {
        if (bArr.length < 2) {
            throw new IllegalArgumentException("byteArray count must be greater than or equal to 2");
        } else {
            // Byte 0 is the low byte, and the cast keeps 16 bits. So {0x34, 0x12} yields 0x1234 =
            // 4660, while {0xFF, 0xFF} yields -1.
            return (short) ((((bArr[1] & 255) << 8) | (bArr[0] & 255)));
        }
    }

    public static final byte[] intToBytes(int i) {
        // Inverse of bytesToInt: 513 becomes {0x01, 0x02, 0x00, 0x00}, and a negative value keeps
        // its sign bits in byte 3.
        return new byte[]{
                (byte) (i & 0xFF),
                (byte) ((i >> 8) & 0xFF),
                (byte) ((i >> 16) & 0xFF),
                (byte) ((i >> 24) & 0xFF)};
    }

    public static final void throwIfFailure(Object result) {
        if (result instanceof Failure) {
            // Any other result passes silently. A Failure's exception, checked or not, leaves
            // through rethrow without being wrapped.
            throw ByteUtilsKt.<RuntimeException>rethrow(((Failure) result).exception);
        }
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
