package unnamed;

/** Marker for a holder of a source; CombinedContract joins it with ContextProvider. No caller reads a member of it. */
public interface SourceHolder {
}
