package unnamed;

/**
 * A result an IntentContract can give at once, without starting an activity: it holds the parsed
 * value the launcher's callback receives.
 */
public final class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
