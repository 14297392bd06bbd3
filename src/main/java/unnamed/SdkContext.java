package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * The SDK's shared context: the current activity and the application context (weakly held, set by
 * SdkPlugin on attach), the preference store, and the process-wide switches and executor the
 * login and event-reporting code reads.
 */
public final class SdkContext {
    /** A weakly held value; reference is replaced whenever a new value is attached. */
    public static final class Ref<T> {
        public volatile WeakReference<T> reference;

        /** The held value, or null when none was set or it has been collected. */
        public T get() {
            WeakReference<T> ref = this.reference;
            return ref != null ? ref.get() : null;
        }
    }

    public static final SdkContext instance = new SdkContext();
    public static final Ref<Activity> activityRef = new Ref<>();
    public static final Ref<Context> contextRef = new Ref<>();
    public static volatile PreferenceStore preferences;

    /** True once an application context has been attached. */
    public static final Supplier<Boolean> initialized = () -> contextRef.get() != null;
    /** Whether SDK errors are reported; off until switched on. */
    public static final AtomicBoolean errorReportingEnabled = new AtomicBoolean(false);
    /** Whether login may use Custom Tabs. */
    public static volatile boolean m;

    private static volatile String applicationId;
    private static volatile ExecutorService executor;

    /** The attached application context; throws when the SDK has not been attached yet. */
    public static Context getContext() {
        Context context = contextRef.get();
        if (context == null) {
            throw new IllegalStateException("The SDK context has not been set yet.");
        }
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    public static Context applicationContext() {
        return getContext();
    }

    /** The shared executor for background SDK requests, made on first use. */
    public static Executor executor() {
        ExecutorService current = executor;
        if (current == null) {
            synchronized (SdkContext.class) {
                current = executor;
                if (current == null) {
                    current = Executors.newCachedThreadPool();
                    executor = current;
                }
            }
        }
        return current;
    }

    /** Whether event and data usage is limited, as stored in the context's preferences. */
    public static boolean isLimited(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }

    /** The application id from the manifest metadata (read once), or null when none is given. */
    public static String current() {
        String id = applicationId;
        if (id == null) {
            Context context = getContext();
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                Object value = metaData != null ? metaData.get("com.facebook.sdk.ApplicationId") : null;
                id = value != null ? value.toString() : null;
            } catch (PackageManager.NameNotFoundException e) {
                id = null;
            }
            applicationId = id;
        }
        return id;
    }

    private SdkContext() {
    }
}
