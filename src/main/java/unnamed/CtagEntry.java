package unnamed;

/** One row of CtagTranslator's table: a tag's readable name, its key and the string resource with its localized text. */
public final class CtagEntry {
    public final String name;
    public final String tagKey;
    public final int textResId;

    public CtagEntry(String name, String tagKey, int textResId) {
        this.name = name;
        this.tagKey = tagKey;
        this.textResId = textResId;
    }
}
