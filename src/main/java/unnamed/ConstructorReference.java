/*
 * Function0 reference to EventFilterState's no-argument constructor: the shared constructor field
 * records arity 0, the owner class, the name "<init>" and descriptor "()V", and each invoke
 * returns a new EventFilterState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorReference extends FunctionReferenceImpl implements Function0 {

    public static final ConstructorReference constructor = new ConstructorReference(0, EventFilterState.class, "<init>", "<init>()V", 0);
    
    @Override
    public final Object invoke() {
        return new EventFilterState();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
