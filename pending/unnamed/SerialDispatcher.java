/*
 * Abstract coroutine dispatcher that is also its own context element. Subclasses supply dispatch,
 * and limitedParallelism wraps this dispatcher in a LimitedDispatcher. get and minusKey share one
 * key test: a plain key matches only StreamConverter.KIND_1, while an ElementKey matches when it
 * is this dispatcher's interceptorKey or its base key equals that key, and its function applied to
 * this then decides the result.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SerialDispatcher extends AbstractInterceptor implements DispatcherInterceptor {
    public static final ElementKey Key = new ElementKey(StreamConverter.KIND_1, new MappingFunction(11));

    public SerialDispatcher() {
        super(StreamConverter.KIND_1);
    }

    public abstract void dispatch(ElementContext context, Runnable runnable);

    public void dispatchSafely(ElementContext context, Runnable runnable) {
        DispatchUtils.dispatchBlocked(this, context, runnable);
    }

    public boolean isDispatchNeeded(ElementContext context) {
        // False only for UnconfinedDispatcher instances; every other subclass reports that
        // dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final DispatcherInterceptor get(ContextKey key) {
        if (!(key instanceof ElementKey)) {
            return StreamConverter.KIND_1 == key ? this : null;
        }
        ElementKey elementKey = (ElementKey) key;
        ContextKey ownKey = this.interceptorKey;
        if (ownKey != elementKey && elementKey.key != ownKey) {
            return null;
        }
        // A non-null function result is the element found; null means this dispatcher is not the
        // element asked for.
        DispatcherInterceptor invoke = (DispatcherInterceptor) elementKey.function.invoke(this);
        if (invoke != null) {
            return invoke;
        }
        return null;
    }

    /**
     * The count is checked before a LimitedDispatcher is built, so an invalid value fails early.
     */
    public SerialDispatcher limitedParallelism(int parallelism) {
        AppUtils.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + IdentityHashes.hexOf(this);
    }

    @Override
    public final ElementContext minusKey(ContextKey key) {
        if (!(key instanceof ElementKey)) {
            // Removing this dispatcher's key leaves the empty context; any other key leaves
            // this context unchanged.
            return StreamConverter.KIND_1 == key ? EmptyCoroutineContext.INSTANCE : this;
        }
        ElementKey elementKey = (ElementKey) key;
        ContextKey ownKey = this.interceptorKey;
        if (ownKey != elementKey && elementKey.key != ownKey) {
            return this;
        }
        return (DispatcherInterceptor) elementKey.function.invoke(this) != null ? EmptyCoroutineContext.INSTANCE : this;
    }
}
