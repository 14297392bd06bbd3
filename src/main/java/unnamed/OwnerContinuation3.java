/*
 * Continuation state for a suspending verifyAppleReceipt call on CloudServiceApi. On resume it
 * stores the result and re-enters that call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudServiceApi owner;

    public OwnerContinuation3(CloudServiceApi owner, Continuation wb) {
        super(wb);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call
        label |= 0x80000000;
        // Whatever the re-entered call returns, including a suspension marker, goes straight back
        // to the coroutine machinery.
        return owner.verifyAppleReceipt(null, this);
    }
}
