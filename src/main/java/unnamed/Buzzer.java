package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "buzzer" section of a device shadow (ErrorInfo.buzzer), kept as reported (see ShadowSection). */
public final class Buzzer extends ShadowSection {
    public Buzzer(JsonElement json) {
        super(json);
    }
}
