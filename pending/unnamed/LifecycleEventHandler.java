/*
 * Adapts one LifecycleEventObserver callback to one of two actions, chosen by an integer kind
 * fixed at construction. Kind 0 forwards the owner and event to
 * LifecycleAwareController.onLifecycleEvent. Any other kind removes a RegisteredProvider from its
 * ProviderRegistry when the owner is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The argument order is receiver, argument, then kind. Callers must pair each kind with
     * matching types, or the casts in onStateChanged throw ClassCastException.
     */
    public LifecycleEventHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int action = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (action) {
            case 0:
                // For kind 0, receiver must be a ControllerState and argument a
                // LifecycleAwareController.
                LifecycleAwareController.onLifecycleEvent((ControllerState) receiver, (LifecycleAwareController) argument, lifecycleOwner, event);
                return;
            default:
                ProviderRegistry registry = (ProviderRegistry) receiver;
                RegisteredProvider provider = (RegisteredProvider) argument;
                // Forces a NullPointerException here if the registry is null, before any event is
                // checked.
                registry.getClass();
                // Drop the provider once its owner is destroyed
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeProvider(provider);
                    return;
                }
                return;
        }
    }
}
