/*
 * Continuation for the suspending GenerateShareLinkRequestHolder.call. invokeSuspend stores the
 * resumed result, sets the top bit of label as a resume marker and re-enters call with this same
 * continuation.
 */
package unnamed;

public final class SuspendStateMachine2 extends Continuation2 {
    public Object result;
    public int label;
    public final GenerateShareLinkRequestHolder owner;

    public SuspendStateMachine2(GenerateShareLinkRequestHolder holder, Continuation2 continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.call(null, null, null, this);
    }
}
