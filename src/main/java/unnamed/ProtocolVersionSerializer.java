package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "protocolVersion" section (ProtocolVersion). */
public final class ProtocolVersionSerializer extends ShadowSectionSerializer<ProtocolVersion> {
    public static final ProtocolVersionSerializer INSTANCE = new ProtocolVersionSerializer();

    private ProtocolVersionSerializer() {
    }

    @Override
    protected ProtocolVersion wrap(JsonElement element) {
        return new ProtocolVersion(element);
    }
}
