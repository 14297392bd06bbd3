package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Answers the calls made on a listener proxy. Kind 1 (the (KClass, consumer) form): a one-argument
 * accept passes its argument, cast to the class, to the consumer. Kind 2 (the (client, {type,
 * callback}, 2) form): a listener method called by the billing client runs the callback.
 * equals, hashCode and toString answer for the proxy itself.
 */
public final class ba2 implements InvocationHandler {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ba2(KClass<?> type, Function1<Object, ?> consumer) {
        this.kind = 1;
        this.owner = type;
        this.extra = consumer;
    }

    public ba2(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "Proxy for " + method.getDeclaringClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
        if (kind == 2) {
            Object[] parts = (Object[]) extra;
            ((Runnable) parts[1]).run();
            return null;
        }
        if (name.equals("accept") && count == 1) {
            Class<?> type = JvmClassMappingKt.getJavaClass((KClass<Object>) owner);
            ((Function1<Object, ?>) extra).invoke(type.cast(args[0]));
            return null;
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + name);
    }
}
