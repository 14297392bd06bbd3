/*
 * Resumable state for CollectionRepository.getCollectionsForTag: invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label to mark a resume, and re-enters the function with
 * false, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCollectionsForTagContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectionRepository repository;

    public GetCollectionsForTagContinuation(CollectionRepository collectionRepository, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.repository = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.repository.getCollectionsForTag(false, 0, this);
    }
}
