/*
 * When a transition ends, removes it from the list recorded for the host's scene root and detaches
 * this listener from it, so ended transitions leave the per-root list.
 */
package unnamed;

import android.transition.Transition;
import android.util.ArrayMap;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends TransitionListenerAdapter {
    public final TransitionHost host;
    public final ArrayMap transitionsByRoot;

    public TransitionRemover(TransitionHost host, ArrayMap transitionsByRoot) {
        this.host = host;
        this.transitionsByRoot = transitionsByRoot;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ViewGroup sceneRoot = this.host.sceneRoot;
        // If the map holds no list for this root, get returns null and the remove call throws
        // NullPointerException.
        ArrayList transitions = (ArrayList) this.transitionsByRoot.get(sceneRoot);
        transitions.remove(transition);
        // Detaching here stops this listener from being called again by the transition it has just
        // removed.
        transition.removeListener(this);
    }
}
