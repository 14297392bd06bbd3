/*
 * Holds resume state for one of two suspend calls, AuthManager.login or
 * CollectionRepository.filterByCollection, and re-enters that call when resumed. The constructor
 * used picks the call by leaving the other owner null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;

    public final CollectionRepository repository;
    public boolean forceRefresh;
    public ClientConfigTabs tabs;
    // Used by AuthManager.login: the resumed state and label, and the manager itself.
    public int state;
    public int label;
    public final AuthManager this$0;

    public ResultContinuation(CollectionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
        this.this$0 = null;
    }

    public ResultContinuation(AuthManager manager, Continuation2 completion) {
        super(completion);
        this.repository = null;
        this.this$0 = manager;
    }
    /**
     * Stores the result, then sets the top bit of the matching label field before passing this
     * continuation back. For example, label 1 becomes 1 | Integer.MIN_VALUE = -2147483647.
     * filterByCollection always receives false, not the forceRefresh field.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        if (this.this$0 != null) {
            this.label |= Integer.MIN_VALUE;
            return this.this$0.login(null, null, null, this);
        }
        this.labelBits |= Integer.MIN_VALUE;
        CollectionRepository repository = this.repository;
        boolean refresh = false;
        return repository.filterByCollection(refresh, this);
    }
}
