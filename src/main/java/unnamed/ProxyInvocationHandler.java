package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers the calls made on a reflection proxy. Kind 0 backs the billing client's
 * purchases-updated listener: its callbacks need no answer, so they return null. equals, hashCode
 * and toString answer for the proxy itself.
 */
public final class ProxyInvocationHandler implements InvocationHandler {
    public final int kind;

    public ProxyInvocationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        return null;
    }
}
