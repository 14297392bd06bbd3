/*
 * Reflective property reference to readHandlerReference on ReadHandlerOwner; get and set delegate
 * to the owner's static accessors. The signature string is the getter's JVM descriptor, returning
 * a CancellableContinuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ReadHandlerReferenceProperty extends MutablePropertyRef {
    public static final ReadHandlerReferenceProperty INSTANCE = new ReadHandlerReferenceProperty(ReadHandlerOwner.class, "readHandlerReference",
            "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;");

    public ReadHandlerReferenceProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // obj must be a ReadHandlerOwner, or the cast throws ClassCastException.
        return ReadHandlerOwner.getReadHandlerReference((ReadHandlerOwner) obj);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // The value must be a CancellableContinuation or null, or the cast throws.
        ReadHandlerOwner.setReadHandlerReference((ReadHandlerOwner) obj, (CancellableContinuation) obj2);
    }
}
