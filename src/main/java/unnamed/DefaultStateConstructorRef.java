/*
 * Serves as a zero-argument function reference to DefaultState's no-argument constructor; each
 * invoke returns a new DefaultState, and constructorRef is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateConstructorRef extends ReceiverBoundReference implements Function0 {
    public static final DefaultStateConstructorRef constructorRef = new DefaultStateConstructorRef(0, DefaultState.class, "<init>", "<init>()V", 0);

    public DefaultStateConstructorRef(int arity, Class<?> owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    @Override
    public final Object invoke() {
        return new DefaultState();
    }
}
