package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The "video" section of a device shadow (ErrorInfo.video), kept as reported (see ShadowSection).
 * supportedModes is its table of the video modes the device supports, each mode's name to its text
 * (MotionPropertyBinding's VideoSupportedModes; AttributeValueParser reads the text), in the device's
 * order; null when absent. CHOSEN: the JSON key "supportedModes", an object of strings; the code does
 * not show it.
 */
public final class Video extends ShadowSection {
    public final Map<String, String> supportedModes;

    public Video(JsonElement json) {
        super(json);
        JsonElement modes = json instanceof JsonObject ? ((JsonObject) json).get("supportedModes") : null;
        if (modes instanceof JsonObject) {
            LinkedHashMap<String, String> entries = new LinkedHashMap<>();
            for (String name : ((JsonObject) modes).keySet()) {
                String text = text(modes, name);
                if (text != null) {
                    entries.put(name, text);
                }
            }
            this.supportedModes = entries;
        } else {
            this.supportedModes = null;
        }
    }
}
