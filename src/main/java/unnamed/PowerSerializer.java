package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "power" section (Power). */
public final class PowerSerializer extends ShadowSectionSerializer<Power> {
    public static final PowerSerializer INSTANCE = new PowerSerializer();

    private PowerSerializer() {
    }

    @Override
    protected Power wrap(JsonElement element) {
        return new Power(element);
    }
}
