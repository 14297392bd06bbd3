package unnamed;

import android.content.Context;

/**
 * The application context as the audio routing code reads it: the one SdkPlugin attached, or null
 * before attach (callers then report "NetvueSDK not initialized.").
 */
public final class AppContextProvider {
    public static Context getContext() {
        return SdkContext.contextRef.get();
    }
}
