package unnamed;

/**
 * Visibility of a view as VisibilityConverter reports it.
 */
public enum ViewVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
