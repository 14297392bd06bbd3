package unnamed;

import android.os.SystemClock;

/**
 * Source of the elapsed-time clock used for delays and timeouts. The clock counts from boot,
 * including deep sleep, so wall-clock changes do not move it.
 */
public interface DelayProvider {
    default long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
