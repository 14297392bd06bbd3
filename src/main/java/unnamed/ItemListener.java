package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * A view transition: the animators it is running, and the listeners told when it starts and
 * ends. markDone removes a listener that is finished with it; reset cancels every running
 * animator.
 */
public class ItemListener {
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public final ArrayList<TransitionPropagation> listeners = new ArrayList<>();

    public ItemListener addListener(TransitionPropagation listener) {
        listeners.add(listener);
        return this;
    }

    public void markDone(TransitionPropagation listener) {
        listeners.remove(listener);
    }

    public void reset() {
        ArrayList<Animator> running = new ArrayList<>(runningAnimators);
        for (Animator animator : running) {
            animator.cancel();
        }
        runningAnimators.clear();
    }

    /** Tells each listener, on a copy of the list so that listeners may remove themselves. */
    protected void notifyStart() {
        for (TransitionPropagation listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    protected void notifyEnd() {
        for (TransitionPropagation listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
