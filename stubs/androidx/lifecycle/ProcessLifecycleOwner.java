package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR): the whole
 * app's lifecycle, counted from its activities. The counters, flags and registry are the members
 * its activity callbacks read and write; the last pause and stop are sent 700 ms late through
 * delayedPauseRunnable, so a quick switch between activities sends neither.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final Runnable delayedPauseRunnable = () -> {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    /** What a report fragment tells of its activity before API 29. */
    public final ReportFragment.ActivityInitializationListener initializationListener = new ReportFragment.ActivityInitializationListener() {
        @Override
        public void onCreate() {
        }

        @Override
        public void onStart() {
            if (++startedCounter == 1 && stopSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                stopSent = false;
            }
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    /** Counts a resumed activity; the first after a pause sends ON_RESUME, or cancels a pending pause. */
    public void activityResumed() {
        if (++resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
