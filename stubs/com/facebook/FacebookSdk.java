// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (facebook-core is an AAR, which Maven can't
// use): the SDK's process-wide state the app's copies of SDK internals read: the background executor,
// the application context and the Facebook application id (the manifest's com.facebook.sdk.ApplicationId
// meta-data, as the SDK reads it).
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";

    private static volatile Executor executor;
    private static volatile Context applicationContext;
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    /** The executor the SDK runs its background work on (made once, shared). */
    public static Executor getExecutor() {
        Executor current = executor;
        if (current == null) {
            synchronized (FacebookSdk.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
                current = executor;
            }
        }
        return current;
    }

    /** The context of this process's Application (the SDK keeps the one it was initialized with). */
    public static Context getApplicationContext() {
        Context current = applicationContext;
        if (current == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    current = ((Context) app).getApplicationContext();
                    applicationContext = current;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                current = null;
            }
        }
        return current;
    }

    /** The Facebook application id from the app's manifest meta-data, or null where none is set. */
    public static String getApplicationId() {
        String current = applicationId;
        if (current == null) {
            Context context = getApplicationContext();
            if (context != null) {
                try {
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    Object value = metaData != null ? metaData.get(APPLICATION_ID_PROPERTY) : null;
                    if (value != null) {
                        current = value.toString();
                        applicationId = current;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    current = null;
                }
            }
        }
        return current;
    }
}
