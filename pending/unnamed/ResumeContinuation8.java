/*
 * Holds the resume state for LanChannel.authenticate and re-enters that method with itself when
 * resumed.
 */
package unnamed;

public final class ResumeContinuation8 extends Continuation2 {
    public final LanChannel caller;
    public Object result;
    public ReadState state;
    public int label;
    public boolean resumed;

    public ResumeContinuation8(LanChannel caller, Continuation2 completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.caller.authenticate(this);
    }
}
