// Stand-in for the vendor SDK's com.netviewtech.sdk.webrtc.ApplicationContextHolder (not served by any
// registry): only the member the app reads. Holds the application context; it starts as the running
// application, looked up once when the class loads.
package com.netviewtech.sdk.webrtc;

import android.content.Context;

public final class ApplicationContextHolder {

    /** The application context, or null when no application is running (as in a plain JVM). */
    public static Context context = currentApplication();

    private ApplicationContextHolder() {
    }

    private static Context currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return application instanceof Context ? ((Context) application).getApplicationContext() : null;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
