package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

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
     * Prints the JSON from the shared Json.Default, so the output follows the serializer,
     * not a field list.
     */
    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }

    /**
     * Leaves first and second null until they are assigned.
     */
    public EncodedPair() {
    }
}
