package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Character tests and the encodation look-ahead the Data Matrix text encoders (TextModeEncoder,
 * MultiRoleHelper) use. The look-ahead is ZXing's own (HighLevelEncoder.lookAheadTest, package-private
 * in the library), reached by reflection rather than copied.
 */
public final class CodecUtil {
    private static volatile Method lookAheadTest;

    private CodecUtil() {
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** True for the extended ASCII range 128..255. */
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /** Rejects a character the current encodation can't write. */
    public static void rejectChar(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ')');
    }

    /** The encodation (0 ASCII .. 5 Base256) the look-ahead picks for msg from startPos, in currentMode. */
    public static int lookAhead(CharSequence msg, int startPos, int currentMode) {
        try {
            Method method = lookAheadTest;
            if (method == null) {
                method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                method.setAccessible(true);
                lookAheadTest = method;
            }
            return (Integer) method.invoke(null, msg, startPos, currentMode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ZXing look-ahead unavailable", e);
        }
    }

    /** The same look-ahead, as MultiRoleHelper calls it. */
    public static int lookAheadMode(CharSequence msg, int startPos, int currentMode) {
        return lookAhead(msg, startPos, currentMode);
    }
}
