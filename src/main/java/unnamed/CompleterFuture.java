package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** The future of one asynchronous call, completed through its completer (FutureCompleter). */
public final class CompleterFuture extends AbstractFuture<Object> {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean c(Throwable error) {
        return setException(error);
    }
}
