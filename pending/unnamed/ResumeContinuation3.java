/*
 * Continuation for ApiDispatcher.updateDefaultCodec. It stores the resumed result and re-enters
 * that method with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public ResumeContinuation3(final ApiDispatcher owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        int flags = this.label;
        // Setting the top bit tells updateDefaultCodec it is being resumed, so the null arguments
        // are not used as fresh input.
        flags |= 0x80000000;
        this.label = flags;
        return this.owner.updateDefaultCodec(null, null, null, this);
    }
}
