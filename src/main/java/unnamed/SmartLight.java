package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "smartLight" section of a device shadow (ErrorInfo.smartLight), kept as reported (see ShadowSection). */
public final class SmartLight extends ShadowSection {
    public SmartLight(JsonElement json) {
        super(json);
    }
}
