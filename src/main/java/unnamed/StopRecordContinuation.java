/*
 * Suspension state for PlaybackController.stopRecord. On resume it stores the result, sets the
 * sign bit of label, and calls stopRecord again with this object so it can continue from where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopRecordContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public MediaSource continuation;

    public final PlaybackController owner;

    public StopRecordContinuation(PlaybackController owner, ContinuationImpl instance) {
        super(instance);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.stopRecord(this);
    }
}
