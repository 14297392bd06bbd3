/*
 * Asks the platform to use a frame rate for a Surface: a zero rate selects default compatibility
 * and any other rate selects fixed-source, and an IllegalStateException is logged rather than
 * thrown.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

public abstract class VideoFrameReleaseHelper {
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        int compatibility;
        if (frameRate != 0.0f) {
            compatibility = Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        } else {
            compatibility = Surface.FRAME_RATE_COMPATIBILITY_DEFAULT;
        }
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException exception) {
            Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", exception);
        }
    }
}
