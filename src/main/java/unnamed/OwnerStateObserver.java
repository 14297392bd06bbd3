/*
 * Lifecycle observer told when a StateOwner pauses, resumes or stops; each call receives that
 * owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface OwnerStateObserver extends LifecycleObserver {
    void onPaused(StateOwner stateOwner);

    void onResumed(StateOwner stateOwner);

    void onStopped(StateOwner stateOwner);
}
