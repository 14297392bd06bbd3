package unnamed;

/**
 * The state part of a device shadow snapshot: the desired state (what the app asked for), the
 * reported state (what the device last said) and the delta between them. Readers take a value from
 * desired first and fall back to reported; any part may be null.
 */
public final class SnapshotPair {
    public ErrorInfo desired;
    public ErrorInfo reported;
    public ErrorInfo delta;

    public SnapshotPair(ErrorInfo desired, ErrorInfo reported, ErrorInfo delta) {
        this.desired = desired;
        this.reported = reported;
        this.delta = delta;
    }

    public SnapshotPair() {
    }
}
