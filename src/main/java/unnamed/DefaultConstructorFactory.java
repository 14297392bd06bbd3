/*
 * Zero-argument function reference to FactoryTarget's no-argument constructor, shared as
 * CONSTRUCTOR. Each invoke builds a new FactoryTarget.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultConstructorFactory extends FunctionReferenceImpl implements Function0 {
    public static final DefaultConstructorFactory CONSTRUCTOR = new DefaultConstructorFactory(0, FactoryTarget.class, "<init>", "<init>()V", 0);

    public DefaultConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new FactoryTarget();
    }
}
