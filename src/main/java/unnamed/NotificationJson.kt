package unnamed

import kotlinx.serialization.json.Json

/** The Json a pushed notification's content is stored with (as JSON text in NotificationPreferences) and read back by. */
object NotificationJson {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
