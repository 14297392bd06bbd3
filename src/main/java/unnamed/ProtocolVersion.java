package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "protocolVersion" section of a device shadow (ErrorInfo.protocolVersion), kept as reported (see ShadowSection). */
public final class ProtocolVersion extends ShadowSection {
    public ProtocolVersion(JsonElement json) {
        super(json);
    }
}
