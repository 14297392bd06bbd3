/*
 * Base for futures whose isCancelled is final and defers to Future2.
 */
package unnamed;

public abstract class CancellableFuture extends Future2 {
    @Override
    public final boolean isCancelled() {
        return super.isCancelled();
    }
}
