/*
 * Holds the suspended state of StateSyncHandler.fetchRemote; invokeSuspend records the resumed
 * value and re-enters fetchRemote with this object and a null first argument.
 */
package unnamed;

public final class ResumeContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public final StateSyncHandler this$0;

    public ResumeContinuation5(StateSyncHandler stateSyncHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = stateSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemote(null, this);
    }
}
