package unnamed;

/** Where a timestamped tag comes from. */
public interface TagSource {
    Object getSource();
}
