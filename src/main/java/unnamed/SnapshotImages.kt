package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

// nv_sdk_player_snapshot (PluginModule variant 1, RetryValueCoroutine): the latest snapshot image the
// cloud keeps of a device, which a player shows before its stream starts. The first commit holds no
// request for it: GET /device/snapshot with the device's numeric id, on the API2 endpoint, answering
// {"url", "width", "height", "time"}, is CHOSEN.

/** The device's latest snapshot image: its URL, size in pixels and when it was taken (ms; 0 unknown). */
@Serializable
class SnapshotImageInfo(
    @JvmField val url: String? = null,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val time: Long = 0L,
)

/** The snapshot reads over AccountManager's HTTP client. */
object SnapshotImageApi {
    /** GET /device/snapshot?deviceId=: the latest snapshot image of the device. */
    suspend fun fetchSnapshotImageInfo(deviceId: Int): SnapshotImageInfo =
        AccountManager.httpClient.get {
            RequestUrls.applyPath(this, "/device/snapshot", null, 4)
            parameter("deviceId", deviceId)
            addTraceHeaders()
        }.body()
}
