package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The cloud requests of an A4x WebRTC source (A4xWebRtcPlayerSource), through the app's HTTP client
 * (AccountManager.httpClient) on the v1 device API. The code names the calls but holds no request:
 * their paths and body fields are chosen (the device by its numeric id, DeviceInfo.findDeviceId, which the players
 * build their sources with; the source by its id).
 */

/** A live ticket: the token the camera starts (or switches) its live stream with, for one resolution. */
@Serializable
class LiveTicket(@JvmField val liveToken: String) {
    override fun toString(): String = "LiveTicket(liveToken=$liveToken)"
}

/**
 * The WebRTC play ticket of [deviceId] for the source [sourceId] (POST v1/device/{id}/webrtc/ticket):
 * what the source's RtcClient is built from.
 */
suspend fun AccountManager.getWebrtcTicket(sourceId: String, deviceId: String): WebRtcTicket =
    httpClient.post {
        apiUrl("v1/device/$deviceId/webrtc/ticket", defaultHost())
        applyCommonHeaders()
        applyAuthHeaders()
        contentType(ContentType.Application.Json)
        setBody(JsonObject(mapOf("sourceId" to JsonPrimitive(sourceId))).toString())
    }.body()

/**
 * An A4x source's requests for its camera (A4xWebRtcPlayerSource.commandHandler): live tickets for
 * the resolution the source plays at.
 */
class A4xLiveTicketApi(private val sourceId: String, private val deviceId: String) {

    /** A live ticket for [resolution] (POST v1/device/{id}/webrtc/live). */
    suspend fun requestTicket(resolution: VideoResolution?): LiveTicket =
        AccountManager.httpClient.post {
            apiUrl("v1/device/$deviceId/webrtc/live", defaultHost())
            applyCommonHeaders()
            applyAuthHeaders()
            contentType(ContentType.Application.Json)
            setBody(
                JsonObject(
                    mapOf(
                        "sourceId" to JsonPrimitive(sourceId),
                        "resolution" to JsonPrimitive((resolution ?: VideoResolution.Auto).name)
                    )
                ).toString()
            )
        }.body()
}

/**
 * Asks the camera over the data channel for its SD-card recordings between [params]' start and end
 * (ms, sent in seconds): resumes [continuation] once the camera has answered, or at once with null
 * when the data channel is not open.
 */
fun RtcClient.requestHistoryList(params: CallbackParams, continuation: Continuation<Unit?>) {
    val channel = connectionId
    if (channel == null) {
        continuation.resume(null)
        return
    }
    sendCommand(SdVideoListRequest(channel, SdVideoOptions(params.startTime / 1000L, params.endTime / 1000L))) { answer ->
        (params.videoSearchResult as? SdVideoListCallback)?.invoke(answer)
        continuation.resume(Unit)
    }
}
