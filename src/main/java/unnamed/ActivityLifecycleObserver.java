/*
 * Watches one activity through both the application-wide activity callbacks and the lifecycle
 * observer interface, and unregisters itself from the Application when that activity is destroyed.
 * Most callbacks only reject a null argument. onDestroy from the lifecycle route forwards to
 * onActivityDestroyed with the watched activity, so both routes reach the same cleanup.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * The only activity whose destruction triggers unregistration. Destruction of any other
     * activity is ignored.
     */
    public final Activity activity;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Lets the end of a LifecycleOwner lead to the same unregistration as the application
        // callback.
        onActivityDestroyed(this.activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // Unregister once the tracked activity itself is gone.
        if (this.activity == activity && activity.getApplicationContext() != null) {
            Context applicationContext = activity.getApplicationContext();
            applicationContext.getClass();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both arguments must be non-null, or getClass() throws NullPointerException.
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.activity.getClass();
    }

    public ActivityLifecycleObserver(Activity activity) {
        super();
        // A null activity is rejected here, so the identity check in onActivityDestroyed always
        // compares against a real activity.
        activity.getClass();
        this.activity = activity;
    }
}
