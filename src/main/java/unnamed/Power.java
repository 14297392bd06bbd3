package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The "power" section of a device shadow (ErrorInfo.power), kept as reported (see ShadowSection).
 * charging is whether the device reports itself charging (null when absent); DeviceStatusValue falls back
 * to it when the battery section has no charging flag. CHOSEN: its JSON key "charging".
 */
public final class Power extends ShadowSection {
    public final Boolean charging;

    public Power(JsonElement json) {
        super(json);
        this.charging = flag(json, "charging");
    }
}
