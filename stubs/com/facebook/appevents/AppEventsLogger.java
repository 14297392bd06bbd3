// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook Android SDK, an AAR Maven can't use):
// only the anonymous device id, kept in the app's preferences like the SDK keeps it.
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class AppEventsLogger {
    private static final String PREFERENCES = "com.facebook.sdk.appEventPreferences";
    private static final String ANONYMOUS_ID_KEY = "anonymousAppDeviceGUID";
    private static String anonymousAppDeviceGUID;

    /** The id this install sends app events under: made once ("XZ" and a random UUID) and kept. */
    public static synchronized String getAnonymousAppDeviceGUID(Context context) {
        if (anonymousAppDeviceGUID == null) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String stored = preferences.getString(ANONYMOUS_ID_KEY, null);
            if (stored == null) {
                stored = "XZ" + UUID.randomUUID();
                preferences.edit().putString(ANONYMOUS_ID_KEY, stored).apply();
            }
            anonymousAppDeviceGUID = stored;
        }
        return anonymousAppDeviceGUID;
    }
}
