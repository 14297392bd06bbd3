package unnamed;

@Serializable
public final class StringPair {
    public static final StringPairCompanion Companion = new StringPairCompanion();
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Renders the pair as JSON through the default Json instance, using the field names as keys.
     */
    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString(Companion.serializer(), this);
    }

    /**
     * Leaves both fields null.
     */
    public StringPair() {}
}
