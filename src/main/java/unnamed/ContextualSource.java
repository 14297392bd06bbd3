package unnamed;

/**
 * What a ContextualSourceFactory picks for a module: selection is -1 for the local copy, 1 for the
 * remote one and 0 for neither.
 */
public class ContextualSource {
    public int selection;

    public ContextualSource() {
    }
}
