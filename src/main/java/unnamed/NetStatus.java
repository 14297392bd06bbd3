package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "netStatus" section of a device shadow (ErrorInfo.netStatus), kept as reported (see ShadowSection). */
public final class NetStatus extends ShadowSection {
    public NetStatus(JsonElement json) {
        super(json);
    }
}
