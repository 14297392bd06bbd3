package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A device's Agora streaming status: whether the cloud lets it stream over Agora now. */
@Serializable
class RtsaStatus(@JvmField val available: Boolean = false)

/**
 * The Agora (RTSA) streaming status of devices (Session.checkAgoraAvailable: "queryRtsaStatus"), asked
 * of the cloud through the app's HTTP client. The first commit holds no request for it: GET
 * /devices/agora/rtsa/status?serialNumber= on the users API (the signed-in user's region), answered as
 * {"available": bool}, is CHOSEN. A failed request answers null (logged), which counts as unavailable.
 */
class RtsaRepository {
    suspend fun queryStatus(deviceId: String, caller: String): RtsaStatus? = try {
        val text = AccountManager.httpClient.get {
            userUrl("/devices/agora/rtsa/status", defaultHost())
            parameter("serialNumber", deviceId)
            applyCommonHeaders()
            applyAuthHeaders()
        }.body<String>()
        statusJson.decodeFromString(RtsaStatus.serializer(), text)
    } catch (e: Exception) {
        AppLog.infoMessage("queryRtsaStatus($deviceId, $caller) failed. cause: ${e.message}")
        null
    }

    companion object {
        @JvmField
        val instance = RtsaRepository()

        private val statusJson = Json { ignoreUnknownKeys = true }
    }
}
