package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/*
 * The requests nv_event_manager's handlers (CloudApiCoroutine) run on the bridge's executor, each
 * built as CloudApiCoroutine builds it (its last argument is the unused completion of that form).
 */

/** deleteEvents: deletes the device's events at the given alert times (queryDeviceAlertHistory). */
class AlertEventsTask(
    private val serialNumber: String,
    private val alertTimes: List<Long>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        queryDeviceAlertHistory(EventRepository.DEFAULT, serialNumber, alertTimes)
}

/** listDeviceEvents: a device's events of one day, as JSON (EventRepository.listDeviceEvents1). */
class DateEventsTask(
    private val serialNumber: String,
    private val dateStr: String,
    private val endTime: Long?,
    private val limit: Int?,
    private val preSign: Boolean?,
    private val ignoreAiLabels: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        listEvents(serialNumber, dateStr, endTime, limit, preSign, ignoreAiLabels)

    // The listEvents role of TaskCoroutine, moved out of that merged class.
    suspend fun listEvents(z: String, w: String, l: Long?, integer: Int?, b1: Boolean?, b2: Boolean?): String {
        val y: Json = Json.Default
        val r: EventRepository = EventRepository.DEFAULT
        // Missing flags default to false and true.
        val z1: Boolean = b1 ?: false
        val z2: Boolean = b2 ?: true
        val o3: List<DeviceEvent> = r.listDeviceEvents1(z, w, l, integer, z1, z2) as List<DeviceEvent>
        return y.encodeToString(ListSerializer(DeviceEvent.Companion.serializer()), o3)
    }
}

/** listEventRawSignedVideoUrls: the signed URLs of an event's raw video segments (EventRepository), as a JSON list. */
class StorageInfoTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val storageInfo: DeviceEventExtraVideoStorageInfo,
    private val serialNumber: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        Json.Default.encodeToString(EventRepository.DEFAULT.listEventRawSignedVideoUrls(serialNumber, storageInfo))
}

/**
 * downloadVideoFile: downloads an event's video to the local cache (EventRepository.downloadVideo),
 * reporting its progress under the call's requestId on the bridge's event channel as the app's
 * OnProgressEvent, and answers a JSON DownloadResponse.
 */
class VideoDownloadTask(
    private val serialNumber: String,
    private val storageInfo: DeviceEventExtraVideoStorageInfo,
    private val videoFileList: List<String>?,
    private val cacheKey: String?,
    private val videoFileFilter: DownloadVideoFileFilter?,
    private val deleteSourceFiles: Boolean,
    private val config: RetentionConfig?,
    private val requestId: String?,
    private val bridge: DeviceEventBridge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val progress = requestId?.let { id ->
            DownloadProgressListener { percent ->
                @Suppress("UNCHECKED_CAST")
                val event = Json.Default.encodeToString(
                    OnProgressEventSerializer.INSTANCE as KSerializer<OnProgressEvent>, OnProgressEvent(3, percent, id)
                )
                GlobalScope.launch { bridge.eventManagerEvent.sendEvent(event) }
            }
        }
        val result = EventRepository.DEFAULT.downloadVideo(
            serialNumber, storageInfo, videoFileList ?: emptyList(), cacheKey, progress, videoFileFilter, deleteSourceFiles, config
        ) as VideoDownloadResult
        val error = result.error?.let { e ->
            DownloadError(e.type, (e.cause as? NVHttpResponseException)?.g ?: 0)
        }
        return Json.Default.encodeToString(DownloadResponse(result.files, error))
    }
}
