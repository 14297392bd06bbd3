package unnamed;

/**
 * Completes the future (b) made for one asynchronous call: a with its value, b with its error.
 * a holds a tag naming the call; c is the future told when the call is cancelled.
 */
public final class FutureCompleter {
    public Object a;
    public CompleterFuture b;
    public ResolvableFuture c;

    public boolean a(Object value) {
        CompleterFuture future = this.b;
        return future != null && future.complete(value);
    }

    public boolean b(Throwable error) {
        CompleterFuture future = this.b;
        return future != null && future.c(error);
    }
}
