package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "lightTimer" section of a device shadow (ErrorInfo.lightTimer), kept as reported (see ShadowSection). */
public final class ErrorReport extends ShadowSection {
    public ErrorReport(JsonElement json) {
        super(json);
    }
}
