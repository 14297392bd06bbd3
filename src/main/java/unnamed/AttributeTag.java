package unnamed;

/** One attribute tag of AI notifications: its key and the string resource of its display name. */
public final class AttributeTag {
    public final String key;
    public final int nameResId;

    public AttributeTag(String key, int nameResId) {
        this.key = key;
        this.nameResId = nameResId;
    }
}
