package unnamed;

import android.content.Context;

import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

/**
 * Gives the application context the SDK holds, or null while none has been set, so callers can fall
 * back to a default.
 */
public final class ApplicationContextProvider {
    private ApplicationContextProvider() {
    }

    public static Context getContext() {
        return ApplicationContextHolder.context;
    }
}
