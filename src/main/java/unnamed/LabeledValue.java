/*
 * Immutable triple of a key, a label and an integer priority, all fixed at construction.
 */
package unnamed;

public final class LabeledValue {
    public final String key;
    public final String label;
    public final int priority;

    public LabeledValue(String key, String label, int priority) {
        this.key = key;
        this.label = label;
        this.priority = priority;
    }
}
