package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "ability" section of a device shadow (ErrorInfo.ability), kept as reported (see ShadowSection). */
public final class Ability extends ShadowSection {
    public Ability(JsonElement json) {
        super(json);
    }
}
