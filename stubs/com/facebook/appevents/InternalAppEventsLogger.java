// Stand-in for com.facebook.appevents.InternalAppEventsLogger (Facebook Android SDK, an AAR Maven
// can't use): the SDK's own event logger. With no Facebook backend, each event is written to the
// Android log instead of being queued for upload.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class InternalAppEventsLogger {
    private static final String TAG = "InternalAppEventsLogger";
    private final String applicationId;

    public InternalAppEventsLogger(Context context, String applicationId) {
        this.applicationId = applicationId;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, "app event " + eventName + " (app " + applicationId + "): " + parameters);
    }
}
