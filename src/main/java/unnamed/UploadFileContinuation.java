/*
 * Keeps the state of a suspended DeviceApi.uploadFile call. On resume it stores the result, sets
 * the sign bit of stateBits and calls uploadFile again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending DeviceApi.uploadFile call
public final class UploadFileContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final DeviceApi owner;
    public UploadFileContinuation(DeviceApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.uploadFile(null, this);
    }
}
