package unnamed;

import java.util.function.Supplier;

/**
 * A store of flag snapshots (TaskCallable): its name, used when logging a failed update, and the
 * provider that hands out the handle a snapshot is fetched through.
 */
public final class SnapshotStore {
    public final String name;
    public final Supplier<?> provider;

    public SnapshotStore(String name, Supplier<?> provider) {
        this.name = name;
        this.provider = provider;
    }

    public final String getName() {
        return this.name;
    }
}
