package unnamed;

/** Holds the shared Snapshotter. */
public final class SnapshotterHolder {
    public static final Snapshotter INSTANCE = new Snapshotter();

    private SnapshotterHolder() {
    }
}
