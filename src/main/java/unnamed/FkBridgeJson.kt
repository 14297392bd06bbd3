package unnamed

import kotlinx.serialization.json.Json

/**
 * Reads the JSON requests the Flutter side sends to FkBridgeService: keys this side does not know are
 * skipped.
 */
internal val jsonParser: Json = Json { ignoreUnknownKeys = true }

/**
 * Writes the JSON replies of FkBridgeService: default values are written too, so every field is
 * present for the Flutter side.
 */
internal val jsonFormatter: Json = Json { encodeDefaults = true }
