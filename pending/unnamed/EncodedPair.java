package unnamed;

@Serializable
public final class EncodedPair {

    public static final EncodedPairCompanion Companion = new EncodedPairCompanion();
    public TrackSettings first;
    public TrackSettings second;

    public EncodedPair(
            TrackSettings first,
            TrackSettings second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Prints the JSON from the shared JsonDefault.format, so the output follows the serializer,
     * not a field list.
     */
    @Override
    public final String toString() {
        JsonFormat json = JsonDefault.format;
        return json.encodeToString(Companion.serializer(), this);
    }

    /**
     * Leaves first and second null until they are assigned.
     */
    public EncodedPair() {
    }
}
