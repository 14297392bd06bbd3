/*
 * Listens for global layout passes of an activity's view tree and runs a DispatchTask2 for each
 * one on the main thread. onGlobalLayout calls dispatchLayoutCheck, which builds the task around
 * this listener and either runs it at once or posts it to a Handler on the main looper. Instances
 * listed in Gingerbread.disabledObjects do nothing, and any Throwable goes to
 * Gingerbread.handleThrowable.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap instances =
            new HashMap<>();
    /**
     * Held weakly, so a registered listener does not keep a finished activity from being garbage
     * collected.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler handler;
    public final AtomicBoolean pending;

    public ActivityLayoutListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
        pending = new AtomicBoolean(false);
    }

    // Runs the check directly on the main thread, otherwise posts it there.
    public final void dispatchLayoutCheck() {
        if (Gingerbread.disabledObjects.contains(this)) return;
        try {
            Runnable runnable = new DispatchTask2(this, 16);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        } catch (Throwable th) {
            Gingerbread.handleThrowable(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (Gingerbread.disabledObjects.contains(this)) return;
        try {
            dispatchLayoutCheck();
        } catch (Throwable th) {
            Gingerbread.handleThrowable(this, th);
        }
    }
}
