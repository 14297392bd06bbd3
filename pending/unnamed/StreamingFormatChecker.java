/*
 * Logs a throttled warning when frames whose f is -1 arrive in quick succession, telling the
 * caller to pass YUV or NV21 byte arrays instead of bitmaps. It keeps the arrival times of the
 * last five such frames and warns when those five fall within 5000 ms. Warnings are at least 5000
 * ms apart.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

public final class StreamingFormatChecker {
    public static final Logger LOGGER = new Logger("StreamingFormatChecker", "", 2);
    public final LinkedList timestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1L;

    public final void onFrame(ImageFrame frame) {
        if (frame.f == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Long now = elapsedRealtime;
            LinkedList timestamps = this.timestamps;
            timestamps.add(now);
            // Drops the oldest time so the window holds at most five entries.
            if (timestamps.size() > 5) {
                timestamps.removeFirst();
            }
            if (timestamps.size() == 5) {
                Long first = (Long) timestamps.peekFirst();
                Preconditions.h(first);
                // Example: arrivals at 0, 800, 1600, 2400 and 3200 ms span 3200 ms, which is below
                // 5000, so a warning is due.
                if (elapsedRealtime - first < 5000L) {
                    long lastWarning = this.lastWarningTime;
                    if (lastWarning == -1L || elapsedRealtime - lastWarning >= 5000L) {
                        this.lastWarningTime = elapsedRealtime;
                        Logger logger = StreamingFormatChecker.LOGGER;
                        // Logs only when the logger's tag allows level 5, which is Log.WARN.
                        if (Log.isLoggable(logger.a, 5)) {
                            Log.w("StreamingFormatChecker",
                                    logger.c("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}
