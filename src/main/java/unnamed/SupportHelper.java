package unnamed;

/**
 * The helper ServiceHub keeps in its companion; kind says which of the helper's roles it was made
 * for (ServiceHub makes it with 3).
 */
public final class SupportHelper {
    public final int kind;

    public SupportHelper(int kind) {
        this.kind = kind;
    }
}
