/*
 * Pairs an owning AsyncResult with an ElementContext and serves that context as the coroutine
 * context. Both arguments must be non-null, since getClass on null throws NullPointerException.
 */
package unnamed;

public final class ContextScope implements ContextProvider {
    public final AsyncResult scopeOwner;
    public final ElementContext coroutineContext;

    public ContextScope(AsyncResult scopeOwner, ElementContext coroutineContext) {
        scopeOwner.getClass();
        coroutineContext.getClass();
        this.scopeOwner = scopeOwner;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ElementContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
