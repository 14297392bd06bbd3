package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "babyCry" section of a device shadow (ErrorInfo.babyCry), kept as reported (see ShadowSection). */
public final class BabyCry extends ShadowSection {
    public BabyCry(JsonElement json) {
        super(json);
    }
}
