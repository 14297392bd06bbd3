package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The invented name under which ReceiverBoundReference extends Kotlin's FunctionReferenceImpl.
 */
public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
