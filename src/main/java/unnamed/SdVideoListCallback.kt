package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Takes an A4x camera's answer to an SdVideoListRequest (the SD-card recordings between the command's start and
 * end) and hands it to the source's listener as the command's SuccessResponse: the recordings as PlaybackHistory
 * slices, under the request id of the "getPlaybackList" command ([command]), which PlaybackController's callback
 * waits on.
 *
 * The code shows the request (SdVideoListRequest: times in seconds) but not the answer; read here as a JSON object
 * whose "videos" array holds one object a recording with its "startTime" and "endTime" in seconds (the request's
 * unit). An answer without it lists no recordings.
 */
class SdVideoListCallback(
    private val source: MediaSource,
    private val listener: ConnectionListener?,
    private val command: DeviceKey,
) {
    operator fun invoke(answer: JsonElement?) {
        val videos = ((answer as? JsonObject)?.get("videos"))?.jsonArray.orEmpty()
        val histories = videos.map {
            val video = it.jsonObject
            PlaybackHistory(
                video.getValue("startTime").jsonPrimitive.long * 1000L,
                video.getValue("endTime").jsonPrimitive.long * 1000L
            )
        }
        listener?.onSourceEvent(source, SuccessResponse(command.requestId, histories))
    }
}
