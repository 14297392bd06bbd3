package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** The future of one asynchronous call, completed through its completer (hf1). */
public final class kf1 extends AbstractFuture<Object> {
    public final hf1 completer;

    public kf1(hf1 completer) {
        this.completer = completer;
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean c(Throwable error) {
        return setException(error);
    }
}
