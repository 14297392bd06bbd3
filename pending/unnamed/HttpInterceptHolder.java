/*
 * Static holder built once at class load. The initializer makes a serial descriptor for this
 * class, then a named TypedKey from that descriptor, a lazily created handler and a shared state
 * object.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HttpInterceptHolder {
    public static final IndexedAction factory = new IndexedAction(3);
    public static final TypedKey key;
    public static final LazyHolder lazyHandler;
    public static final SharedState state;
    public InterceptConfig config;

    static {
        KClass classRef = ReflectHelper.classOf(HttpInterceptHolder.class);
        // Stays null if typeOf throws, and the descriptor is then built from the class reference
        // alone.
        TypeRef typeRef = null;
        try {
            typeRef = ReflectHelper.typeOf(HttpInterceptHolder.class);
        } catch (Throwable ignored) {
            // Full type information is optional; the class reference is enough
        }
        SerialDescriptor typeDescriptor = new SerialDescriptor(classRef, typeRef);
        key = new TypedKey("A4xHttpIntercept", typeDescriptor);
        lazyHandler = LazyFactory.lazyOf(new DeferredInit(26));
        state = new SharedState();
    }
}
