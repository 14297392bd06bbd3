package unnamed;

import android.util.Size;

/**
 * Helpers for camera output sizes.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The size's area in pixels, width times height. */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
