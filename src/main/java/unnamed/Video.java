package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "video" section of a device shadow (ErrorInfo.video), kept as reported (see ShadowSection). */
public final class Video extends ShadowSection {
    public Video(JsonElement json) {
        super(json);
    }
}
