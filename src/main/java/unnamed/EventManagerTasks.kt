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
                GlobalScope.launch(block = ProgressEventTask(bridge, id, percent))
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

/**
 * One download progress of nv_event_manager_event: the app's OnProgressEvent (percent, under the
 * download's request id or name) sent through the device-event bridge. VideoDownloadTask and
 * DownloadProgressSender launch it.
 */
class ProgressEventTask(
    private val bridge: DeviceEventBridge,
    private val requestId: String,
    private val percent: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val event = Json.Default.encodeToString(
            OnProgressEventSerializer.INSTANCE as KSerializer<OnProgressEvent>, OnProgressEvent(3, percent, requestId)
        )
        bridge.eventManagerEvent.sendEvent(event)
    }
}

/**
 * listDeviceEventsWithStartKey: a page of a device's events from startKey (or a time range), as the
 * repository pages them (EventRepository.listDeviceEvents2, whose arguments come in this order),
 * answered as a JSON DeviceEventList (the next startKey and the events). Missing flags default as
 * DateEventsTask's do: ignoreAiLabels true, preSign false.
 */
class StartKeyEventsTask(
    private val serialNumber: String?,
    private val startKey: String?,
    private val startTime: Long?,
    private val endTime: Long?,
    private val ignoreAiLabels: Boolean?,
    private val limit: Int?,
    private val preSign: Boolean?,
    private val reverse: Int,
    private val filterBy: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A null serial number fails here, and the caller logs and rethrows it as InvalidParam.
        val page = EventRepository.DEFAULT.listDeviceEvents2(
            serialNumber!!, startKey, startTime, endTime, ignoreAiLabels ?: true, limit, preSign ?: false, reverse, filterBy,
        ) as DeviceEventList
        @Suppress("UNCHECKED_CAST")
        return Json.Default.encodeToString(DeviceEventList.Companion.serializer() as KSerializer<DeviceEventList>, page)
    }
}

/**
 * getCDNResourceUrl: the CDN URL of a device's object (CdnUrlResolver.getCdnUrl), or null when the
 * serial number or bucket is refused or no CDN token can be had.
 */
class CdnUrlTask(private val request: CdnResourceRequest) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        CdnUrlResolver.getCdnUrl(request.serialNumber, request.bucket, request.path, request.width)
}
