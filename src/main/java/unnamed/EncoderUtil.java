package unnamed;

import kotlinx.serialization.json.Json;

/** The JSON format DeviceSnapshot's text form is written with (kotlinx's default settings). */
public final class EncoderUtil {
    public static final Json json = Json.Default;

    private EncoderUtil() {
    }
}
