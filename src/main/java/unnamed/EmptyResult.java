package unnamed;

/**
 * The result with no content: one shared instance (MultiAdapter.buildResult returns it once the
 * spec's value is checked).
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
