package unnamed;

public final class ResumeContinuation2 extends wb2 {

    public Object result;

    public int label;

    public ContinuationState5 continuation;

    public final PlaybackController owner;

    public ResumeContinuation2(PlaybackController owner, wb2 instance) {
        super(instance);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the sign bit so stopRecord sees a resumed call and continues from this frame.
        label |= Integer.MIN_VALUE;
        return owner.stopRecord(this);
    }
}
