package unnamed;

public final class LabeledHolder {
    public final String label;

    /**
     * label is taken from the value argument, not from key.
     */
    public LabeledHolder(String key, String value, String pattern, StorageClass2 provider) {
        this.label = value;
    }
}
