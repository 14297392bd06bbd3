package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.DevicePlayChannelCallType as CallType

/**
 * The play ticket of a device's Agora live session (Session.connect, AgoraChannel.refreshToken): the
 * channel to join and its token, asked of the cloud through the app's HTTP client for the device,
 * the session id and the call type, and answered as the first commit's AgoraRtsa model (AgoraRtsaParams:
 * key = channel, value = token, priority = mediaType). The first commit holds no request for it:
 * POST /devices/agora/ticket on the device's region (API2) with the JSON body {serialNumber, sid,
 * callType, channel} (channel only when renewing the token of a joined channel) is CHOSEN.
 * [isActive] is asked first: a session that no longer wants the connection asks for no ticket.
 */
class ChannelParamFetcher(
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val sessionId: Int,
    private val isActive: () -> Boolean,
) {
    /** The call type of the last ticket, which a token renewal asks for again. */
    @Volatile
    private var callType: CallType? = null

    /** The channel and token for [callType], or null (logged) when the session is no longer active or the request failed. */
    suspend fun fetch(callType: CallType): AgoraRtsaParams? {
        if (!isActive()) {
            AppLog.infoMessage("[${deviceInfo.deviceId}] session $sessionId is no longer active, no play ticket.")
            return null
        }
        this.callType = callType
        return try {
            requestTicket(callType, null)
        } catch (e: Exception) {
            AppLog.infoMessage("[${deviceInfo.deviceId}] failed to get the Agora play ticket($callType). cause: ${e.message}")
            null
        }
    }

    /** A new token for the joined channel, or null (logged) when none could be had. */
    suspend fun fetchToken(channelInfo: ChannelInfoModel): String? {
        val type = callType ?: CallType.Play
        return try {
            requestTicket(type, channelInfo.channelId).value
        } catch (e: Exception) {
            AppLog.infoMessage("[${deviceInfo.deviceId}] failed to renew the Agora token of ${channelInfo.channelId}. cause: ${e.message}")
            null
        }
    }

    private suspend fun requestTicket(callType: CallType, channel: String?): AgoraRtsaParams {
        val body = buildMap {
            put("serialNumber", JsonPrimitive(deviceInfo.serialNumber))
            put("sid", JsonPrimitive(sessionId))
            put("callType", JsonPrimitive(callType.code))
            if (channel != null) put("channel", JsonPrimitive(channel))
        }
        val text = AccountManager.httpClient.post {
            RequestUrls.applyPath(this, "/devices/agora/ticket", deviceInfo.region, 4)
            addTraceHeaders()
            contentType(ContentType.Application.Json)
            setBody(JsonObject(body).toString())
        }.body<String>()
        @Suppress("UNCHECKED_CAST")
        return ticketJson.decodeFromString(AgoraRtsaParams.Companion.serializer() as KSerializer<AgoraRtsaParams>, text)
    }

    private companion object {
        val ticketJson = Json { ignoreUnknownKeys = true }
    }
}
