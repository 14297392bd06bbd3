package unnamed

import kotlinx.serialization.json.Json

/** The JSON codecs of the bridge: unknown keys are skipped and default values are written. */
object JsonCodecs {
    @JvmField
    val DEFAULT: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /** Connection events sent to the Flutter side. */
    @JvmField
    val connection: Json = DEFAULT

    /** Device manager events sent to the Flutter side. */
    @JvmField
    val deviceManager: Json = DEFAULT
}
