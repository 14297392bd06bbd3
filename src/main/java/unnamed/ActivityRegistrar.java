package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the activity each owner (a plugin) is attached to. The first registration puts lifecycle
 * callbacks on the application, so an owner's record is dropped when its activity is destroyed; registering
 * again (after a configuration change) replaces the record.
 */
public final class ActivityRegistrar {
    private static final Map<Object, WeakReference<Activity>> activities = new WeakHashMap<>();
    private static boolean callbacksRegistered;

    private ActivityRegistrar() {
    }

    public static synchronized void register(Context appContext, Activity activity, Object owner) {
        activities.put(owner, new WeakReference<>(activity));
        if (!callbacksRegistered && appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Callbacks());
            callbacksRegistered = true;
        }
    }

    private static synchronized void forget(Activity activity) {
        activities.values().removeIf(ref -> {
            Activity held = ref.get();
            return held == null || held == activity;
        });
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            forget(activity);
        }
    }
}
