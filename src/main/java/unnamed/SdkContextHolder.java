package unnamed;

import android.content.Context;

/** Where the SDK's coroutines read the application context from: the context SdkContext holds. */
public final class SdkContextHolder {
    private SdkContextHolder() {}

    /** The attached application context, or null before SdkPlugin attached one. */
    public static Context getContext() {
        return SdkContext.getContext();
    }
}
