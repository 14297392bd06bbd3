package unnamed;

import android.app.ActivityOptions;
import android.content.Context;

/** Calls of API 34: a context's virtual device, and the default options of an activity start. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    /** The started activity is not told the caller's identity unless the caller asks for it. */
    public static void applyDefaults(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
