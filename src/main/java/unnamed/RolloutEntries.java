package unnamed;

/**
 * The encoder rollout assignments are written with: each entry's key and value.
 */
public final class RolloutEntries {
    public static final EntryEncoder encoder = new EntryEncoder(1);

    private RolloutEntries() {
    }
}
