package unnamed;

/**
 * The variant of a key's output prefix: TINK keys put a five-byte prefix (marker and key id)
 * before their output, NO_PREFIX keys put none.
 */
public final class SemaphoreState {
    public static final SemaphoreState TINK = new SemaphoreState("TINK");
    public static final SemaphoreState NO_PREFIX = new SemaphoreState("NO_PREFIX");

    private final String name;

    private SemaphoreState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
