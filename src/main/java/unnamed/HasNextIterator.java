package unnamed;

/**
 * Superclass of PreviewOverlayView; its only known use is as that superclass, so it declares nothing.
 */
public abstract class HasNextIterator {
}
