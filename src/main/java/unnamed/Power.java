package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "power" section of a device shadow (ErrorInfo.power), kept as reported (see ShadowSection). */
public final class Power extends ShadowSection {
    public Power(JsonElement json) {
        super(json);
    }
}
