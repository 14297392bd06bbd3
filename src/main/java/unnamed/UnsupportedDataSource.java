/*
 * CacheStore implementation in which every operation throws kotlin.NotImplementedError with the
 * same message, so any use fails at the first call. The constructor takes a StoreKey but keeps
 * nothing from it, so the store can be built and passed around without errors.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import java.util.Set;

/**
 * A [CacheStore] whose operations are not implemented yet.
 */
public final class UnsupportedDataSource implements CacheStore
{
    /**
     * storeKey is ignored, and construction itself does not throw.
     */
    public UnsupportedDataSource(final StoreKey storeKey) {
        super();
    }

    /**
     * Methods taking a Continuation throw straight away instead of resuming it, so the caller sees
     * the error at the call itself.
     */
    @Override
    public Object size(final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object fetch(final FetchRequest fetchRequest) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object flush(final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object update(final UpdateRequest updateRequest) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object write(final String s, final String s1, final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object prefetch(final FetchRequest fetchRequest) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * readAll throws before it reads the set or calls readCallback.
     */
    @Override
    public Object readAll(final Set set, final ReadCallback readCallback) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * sync throws before the callback is ever invoked.
     */
    @Override
    public void sync(final SyncCallback syncCallback) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * clear throws like every other method, and so do close and flush, so no reset or shutdown
     * sequence can finish against this store.
     */
    @Override
    public Object clear() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object put(final PairEntry pairEntry, final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object reload(final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object close(final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object updateTags(final Set set, final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object onNamedValue(final NamedValue namedValue, final Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
