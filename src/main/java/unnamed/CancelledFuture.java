/*
 * A future cancelled at construction; CANCELLED holds one shared instance unless Future2.disabled
 * is set.
 */
package unnamed;

public final class CancelledFuture extends CancellableFuture {
    public static final CancelledFuture CANCELLED = Future2.disabled ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
