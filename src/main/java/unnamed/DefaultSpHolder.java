/*
 * Adds no members, so it behaves as CancellableFuture under its own type.
 */
package unnamed;

public final class DefaultSpHolder extends CancellableFuture {
}
