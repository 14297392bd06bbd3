package unnamed;

/**
 * Completes the future (b) made for one asynchronous call: a with its value, b with its error.
 * a holds a tag naming the call; c is the future told when the call is cancelled.
 */
public final class hf1 {
    public Object a;
    public kf1 b;
    public e88 c;

    public boolean a(Object value) {
        kf1 future = this.b;
        return future != null && future.complete(value);
    }

    public boolean b(Throwable error) {
        kf1 future = this.b;
        return future != null && future.c(error);
    }
}
