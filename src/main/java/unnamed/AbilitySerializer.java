package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "ability" section (Ability). */
public final class AbilitySerializer extends ShadowSectionSerializer<Ability> {
    public static final AbilitySerializer INSTANCE = new AbilitySerializer();

    private AbilitySerializer() {
    }

    @Override
    protected Ability wrap(JsonElement element) {
        return new Ability(element);
    }
}
