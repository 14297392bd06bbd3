package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "netStatus" section (NetStatus). */
public final class NetStatusSerializer extends ShadowSectionSerializer<NetStatus> {
    public static final NetStatusSerializer INSTANCE = new NetStatusSerializer();

    private NetStatusSerializer() {
    }

    @Override
    protected NetStatus wrap(JsonElement element) {
        return new NetStatus(element);
    }
}
