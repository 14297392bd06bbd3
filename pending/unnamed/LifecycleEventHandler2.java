/*
 * Lifecycle observer whose behavior is chosen by the integer kind passed at construction; target
 * is cast to whatever type that kind needs. Kind 0 cancels pending input events on a
 * HostActivity's decor view when it stops. Kind 1 hands every event to
 * HostActivity.handleStateChanged. Any other kind keeps a StartedTracker's started flag true
 * between ON_START and ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.Window;

public final class LifecycleEventHandler2 implements LifecycleEventObserver {
    // Selects which of the handlers below this observer runs
    public final int kind;
    /**
     * Must be a HostActivity for kinds 0 and 1 and a StartedTracker otherwise; a mismatch surfaces
     * as a ClassCastException on the first event.
     */
    public final Object target;

    public LifecycleEventHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = (HostActivity) this.target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    // peekDecorView does not create the decor view, so a window that never built
                    // one leaves nothing to cancel.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HostActivity.handleStateChanged((HostActivity) this.target, lifecycleOwner, event);
                return;
            default:
                StartedTracker startedTracker = (StartedTracker) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    startedTracker.started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        startedTracker.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
