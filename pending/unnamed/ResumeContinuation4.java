/*
 * Continuation for the owner's suspending resume call: it stores the result, sets the top bit of
 * state and calls resume again with null arguments and itself.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation2 {

    public int state;
    public Object result;
    public final ReplayMediaSource owner;

    public ResumeContinuation4(ReplayMediaSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
