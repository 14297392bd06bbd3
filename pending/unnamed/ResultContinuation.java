package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;

    public final CollectionRepository repository;
    public boolean forceRefresh;
    public ClientConfigTabs tabs;

    public ResultContinuation(CollectionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits is set before re-entering filterByCollection with this
        // continuation. refresh is always false here, whatever forceRefresh holds.
        this.labelBits |= Integer.MIN_VALUE;
        CollectionRepository repository = this.repository;
        boolean refresh = false;
        return repository.filterByCollection(refresh, this);
    }
}
