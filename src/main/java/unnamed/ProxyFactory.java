package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Turns an InvocationHandler the WebView APK hands out into an object of the given boundary interface,
 * so the app calls the WebView's objects through the interface.
 */
public final class ProxyFactory {

    private ProxyFactory() {
    }

    /** A null handler (the WebView has no such object) gives null. */
    public static Object newProxy(Class clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{clazz}, invocationHandler));
    }
}
