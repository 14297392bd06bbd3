package unnamed;

/** A coroutine scope: the context that coroutines started in it run with. */
public interface ContextProvider {
    ElementContext getCoroutineContext();
}
