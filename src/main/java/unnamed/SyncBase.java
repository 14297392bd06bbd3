package unnamed;

/**
 * Marker for values handed across threads; it declares no members.
 */
public interface SyncBase {
}
