package unnamed;

/** String building helper for generated toString methods. */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    /** A new builder holding the five parts in order: prefix, value, label, value, label. */
    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
