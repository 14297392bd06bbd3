package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object that StreamConfig and StreamConfig2 hold; serializer() gives
 * StreamConfig2's generated serializer, which StreamConfig2.toString() encodes with.
 */
public final class StreamConfigCompanion {
    public final KSerializer serializer() {
        return StreamConfig2Serializer.INSTANCE;
    }
}
