package unnamed;

import java.lang.reflect.Method;

/**
 * A registered listener proxy and the way to remove it: dispose calls the remove method on the
 * component with the same proxy instance that was added.
 */
public final class ListenerSubscription {
    public final Method removeMethod;
    public final Object component;
    public final Object listener;

    public ListenerSubscription(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        removeMethod.invoke(component, listener);
    }
}
