package unnamed;

/**
 * Marks a DeviceDataSource whose submitted data replaces the cached value instead of being merged
 * into it (DeviceDataSource.isReplaceOnly).
 */
public interface ReplaceOnlyDataSource {
}
