package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "smartLight" section (SmartLight). */
public final class SmartLightSerializer extends ShadowSectionSerializer<SmartLight> {
    public static final SmartLightSerializer INSTANCE = new SmartLightSerializer();

    private SmartLightSerializer() {
    }

    @Override
    protected SmartLight wrap(JsonElement element) {
        return new SmartLight(element);
    }
}
