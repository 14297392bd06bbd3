package unnamed;

import java.util.Collections;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The "soundDetect" section of a device shadow (ErrorInfo.soundDetect), kept as reported (see
 * ShadowSection): whether sound detection is on and its sensitivity, each null when absent.
 * MotionPropertyBinding reads both and writes them into the desired shadow in place (toJson puts them
 * over the kept element). CHOSEN: the JSON keys "on" and "sensitivity", as the motion section names its
 * own; the code does not show them.
 */
public final class SoundDetectSettings extends ShadowSection {
    public Boolean enabled;
    public Float sensitivity;

    public SoundDetectSettings(JsonElement json) {
        super(json);
        this.enabled = flag(json, "on");
        this.sensitivity = decimal(json, "sensitivity");
    }

    /** A new section; defaults: bit 0x1 leaves enabled, bit 0x2 leaves sensitivity at its default, null. */
    public SoundDetectSettings(Boolean enabled, Float sensitivity, int defaults) {
        this(new JsonObject(Collections.emptyMap()));
        this.enabled = (defaults & 0x1) != 0 ? null : enabled;
        this.sensitivity = (defaults & 0x2) != 0 ? null : sensitivity;
    }

    @Override
    public JsonElement toJson() {
        return with(json, "on", enabled, "sensitivity", sensitivity);
    }
}
