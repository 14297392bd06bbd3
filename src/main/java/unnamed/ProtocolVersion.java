package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The "protocolVersion" section of a device shadow (ErrorInfo.protocolVersion), kept as reported (see
 * ShadowSection): the protocol versions of the device's client and server sides, each null when absent
 * (MotionPropertyBinding's ProtocolClientVersion and ProtocolServerVersion). CHOSEN: the JSON keys
 * "client" and "server"; the code does not show them.
 */
public final class ProtocolVersion extends ShadowSection {
    public final Integer client;
    public final Integer server;

    public ProtocolVersion(JsonElement json) {
        super(json);
        this.client = number(json, "client");
        this.server = number(json, "server");
    }
}
