/*
 * Declares nothing of its own; all behaviour is inherited from HasNextIterator.
 */
package unnamed;

public final class PreviewOverlayView extends HasNextIterator {
}
