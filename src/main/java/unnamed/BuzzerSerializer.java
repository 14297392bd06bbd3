package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "buzzer" section (Buzzer). */
public final class BuzzerSerializer extends ShadowSectionSerializer<Buzzer> {
    public static final BuzzerSerializer INSTANCE = new BuzzerSerializer();

    private BuzzerSerializer() {
    }

    @Override
    protected Buzzer wrap(JsonElement element) {
        return new Buzzer(element);
    }
}
