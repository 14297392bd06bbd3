package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A device-shadow update as an IoT message on a "shadow_update_document" topic carries it
 * (ShadowUpdateParser reads it from the message payload): the shadow's new state, which
 * IotMqttRouter hands to the shadow receivers (ShadowCacheUpdater). Only the state is read; other
 * keys of the payload are skipped.
 */
@Serializable
class ShadowDocument(val state: Snapshot) {
    companion object {
        /** The Json the payload is decoded with. */
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }
}
