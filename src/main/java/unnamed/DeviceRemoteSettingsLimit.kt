package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The reply of GET /devices/{sn}/settings/limit (DeviceApi.getDeviceRemoteSettingsLimit): the
 * limits of the device's remote settings, read by StateSyncHandler as settings?.limit. The code
 * shows no serializer for it: the JSON keys here are the member names, and the limit object is kept
 * as the server sent it.
 */
@Serializable
data class DeviceRemoteSettingsLimit(val settings: Settings? = null) {
    @Serializable
    data class Settings(val limit: JsonObject? = null)
}
