package unnamed;

/**
 * One cached piece of shadow data for a device not known yet (see DeviceBinding), with the time it
 * arrived.
 */
public final class SnapshotHolder {
    public final Object data;
    public final long receivedAt;

    public SnapshotHolder(Object data, long receivedAt) {
        this.data = data;
        this.receivedAt = receivedAt;
    }
}
