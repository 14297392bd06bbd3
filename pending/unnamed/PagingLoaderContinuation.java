package unnamed;

public final class PagingLoaderContinuation extends wb2 {
    public int label;
    public String L$0;
    public Object result;
    public final FkBridgeService owner;

    public PagingLoaderContinuation(FkBridgeService owner, wb2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resume value in result, then re-enters createSharingLink with this continuation
     * and a null second argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return FkBridgeService.createSharingLink(owner, null, this);
    }
}
