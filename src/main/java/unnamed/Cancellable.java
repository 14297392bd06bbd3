/*
 * Declares a single no-argument cancel operation with no result.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
