package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * The device's OTA status entry (DevicePropertyKey.OtaStatusInfo), the second tracked session AddDeviceCoroutine
 * builds on the device's OwnerRegistry beside OtaDetailInfoRequest (the OTA detail): it holds the A4x OTA status
 * (a ModelState, A4xOtaStatusInfo) that the status source hands its EventListener entries, and registers with
 * the owner as the detail does.
 */
class LockStateProperty(
    channel: DeviceChannel,
    owner: OwnerRegistry?,
) : TrackedSession(DevicePropertyKey.OtaStatusInfo, channel, 5000L, owner), EventListener {

    init {
        owner?.sessionSet?.add(this)
    }

    /** The status as its JSON object (OtaStatusInfoSerializer); anything unreadable gives none. */
    override fun load(attrs: JsonElement): Any? = try {
        Json.Default.decodeFromJsonElement(OtaStatusInfoSerializer.INSTANCE, attrs.jsonObject)
    } catch (e: Exception) {
        null
    }

    /** A status event of the device: the status it carries replaces the one held. */
    override fun onEvent(name: String, payload: ModelState, context: DevicePropertyParserContext) {
        update(payload)
    }

    /** The owner's version list changed: the status does not depend on it (only the detail picks a version from it). */
    override fun cleanup() = Unit
}
