package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "babyCry" section (BabyCry). */
public final class BabyCrySerializer extends ShadowSectionSerializer<BabyCry> {
    public static final BabyCrySerializer INSTANCE = new BabyCrySerializer();

    private BabyCrySerializer() {
    }

    @Override
    protected BabyCry wrap(JsonElement element) {
        return new BabyCry(element);
    }
}
