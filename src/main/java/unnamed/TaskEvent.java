package unnamed;

/** An event that a BundleBackedTask handles. */
public interface TaskEvent {
}
