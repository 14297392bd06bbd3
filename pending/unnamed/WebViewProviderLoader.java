/*
 * Builds one shared provider factory when the class loads, wrapping a proxy of the boundary
 * interface, driven by the created handler, in AppBridge.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final Initializable PROVIDER_FACTORY;

    static {
        Initializable fallback;
        try {
            InvocationHandler invocationHandler = WebViewHandlerFactory.createHandler();
            fallback = new AppBridge((WebViewProviderFactoryBoundaryInterface) ProxyFactory.newProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler));
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException is not fatal: FallbackProvider(1) becomes the factory
            // instead.
            fallback = new FallbackProvider(1);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e2) {
            // Any other reflection failure aborts class initialization by rethrowing as a
            // RuntimeException.
            throw new RuntimeException(e2);
        }
        PROVIDER_FACTORY = fallback;
    }
}
