/*
 * Holds the suspended state of ReplayMediaSource.disconnect; invokeSuspend records the resumed
 * result and re-enters disconnect with this object, which carries the stored label forward.
 */
package unnamed;

public final class ReplayDisconnectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ReplayMediaSource this$0;

    public ReplayDisconnectContinuation(ReplayMediaSource replayMediaSource, Continuation2 continuation) {
        super(continuation);
        this.this$0 = replayMediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disconnect(this);
    }
}
