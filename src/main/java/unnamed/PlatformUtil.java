package unnamed;

import android.os.Build;
import java.util.Objects;

/**
 * Platform facts and small helpers: the device's SDK level and null-safe equality.
 */
public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
