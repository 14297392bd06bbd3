package unnamed;

import android.os.StrictMode;

/**
 * StrictMode policy changes around binding a service.
 */
public final class StrictModeHelper {
    private StrictModeHelper() {
    }

    /** Allows launching an intent that came from another app (API 31+), which binding does. */
    public static StrictMode.VmPolicy.Builder relaxPolicy(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
