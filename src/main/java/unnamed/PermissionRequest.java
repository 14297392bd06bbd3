package unnamed;

/**
 * A permission request waiting for its result, kept under its request code: the permission kind
 * asked for and the holder of the continuation to resume when the result arrives.
 */
public final class PermissionRequest {
    public final PermissionType type;
    public final ContinuationHolder holder;

    public PermissionRequest(PermissionType type, ContinuationHolder holder) {
        this.type = type;
        this.holder = holder;
    }
}
