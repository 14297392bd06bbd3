package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * An observer of a lifecycle owner's state (androidx LifecycleObserver under the name the code uses);
 * OwnerStateObserver adds the pause, resume and stop callbacks.
 */
public interface StateObserver extends LifecycleObserver {
}
