/*
 * Kotlin function reference whose constructors pass the reference details to
 * FunctionReferenceImpl, either with a given receiver or with no receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.CallableReference;

public class ReceiverBoundReference extends FunctionReferenceImpl {
    /**
     * Uses CallableReference.NO_RECEIVER, so the reference is not bound to any object.
     */
    public ReceiverBoundReference(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public ReceiverBoundReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
