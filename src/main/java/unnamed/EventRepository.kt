/*
 * Gives access to a device's events: each method looks up the device node by serial and then
 * either calls the event API on the shared event context or works out where an event's video is
 * stored and passes it to TranscodeHelper or CdnUrlResolver. The listing methods take the raw
 * events, drop those with an unknown type or a non-positive timestamp, order them by type from
 * highest to lowest, and format each one with DeviceEventMapper.formatEvent. Video downloads are
 * written under a per-device cache directory, in an "artifact" folder named by the channel or by a
 * digest of the event. When the device is missing, a method either throws IllegalArgumentException
 * or returns an empty or null result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.DownloadErrorType as ErrorCode
import unnamed.DownloadException as DeviceManagerError
import unnamed.MomentFlagsHolder as EventType

/**
 * Holds the event API service that backs server calls; the companion supplies a shared default
 * instance and the cache-path helper.
 */
class EventRepository(val api: EventApiService) {
    companion object {
        /**
         * Shared instance built from the account-wide event API.
         */
        val DEFAULT = EventRepository(AccountManager.eventApi)

        /**
         * Executor used as the coroutine context for event API calls in withContext and
         * GlobalScope.async below.
         */
        val eventScope = ThrowableUtils2.newNamedScheduledExecutor(5, "examplecam.event.mgr")

        /**
         * Builds the path root/video_cache/event and appends subDir when it is given; for example,
         * subDir "A1" gives root/video_cache/event/A1.
         */
        fun eventCacheDir(subDir: String? = null): String {
            val dir = PathStrings.join(PathStrings.resolve(UserSession.current.rootDir, "video_cache"), "event")
            return if (null != subDir) PathStrings.join(dir, subDir)
            else dir
        }
    }


    /**
     * Returns null when no device matches the serial.
     */
    suspend fun queryRegion(sdSerial: String) = DeviceRepository.findDevice(sdSerial, caller = "regionOf")?.region


    /**
     * Clears the server-side events first, then deletes the listed local cache files; the local
     * step runs only if the API call did not throw.
     */
    suspend fun clearCache(sdSerial: String) {
        withContext(eventScope) {
            api.clearEvents(sdSerial)
        }
        FileListing.listFiles(eventCacheDir(sdSerial)).forEach {
            // The existence check skips entries that were removed between listing and deletion.
            File(it).let { f -> if (f.exists()) f.delete() }
        }
    }

    /**
     * 下载事件视频到本地缓存，返回本地视频文件列表。
     */
    suspend fun downloadVideo(
        sdSerial: String,
        evt: EventMeta,
        names: List<String>,
        channel: String?,
        matcher: DownloadProgressListener?,
        selector: DownloadVideoFileFilter?,
        cacheOnly: Boolean,
        cfg: RetentionConfig?
    ): Any? {
        // A missing device is a precondition failure and is thrown, not returned as an error
        // result.
        val node = DeviceRepository.findDevice(sdSerial, caller = "downloadVideoFile").run {
            if (null == this) {
                throw IllegalArgumentException("Device node doesn't exist")
            }
            this
        }
        // The cache file name is the hex digest of the event's UTF-8 JSON, so the same event
        // always maps to the same file names.
        val name = Digests.digest(
            ByteStrings.encodeString(Json.Default.encodeToString(DeviceEventExtraVideoStorageInfo.Companion.serializer(), evt), Charsets.UTF_8)
        ).hex()
        // Without a channel, the folder is "serial:digest", which keeps each event's files apart.
        val folder = channel ?: "$sdSerial:$name"
        val cacheDir = eventCacheDir(node.deviceId)
        val targetDir = PathStrings.join(eventCacheDir(node.deviceId), "artifact").let {
            PathStrings.join(it, folder)
        }
        File(cacheDir).mkdirs()
        File(targetDir).mkdirs()
        // Six candidate output paths: name.mp4, then name_1.mp4 through name_5.mp4, all inside
        // targetDir.
        val candidates = listOf(
            "$name.mp4",
            "${name}_1.mp4",
            "${name}_2.mp4",
            "${name}_3.mp4",
            "${name}_4.mp4",
            "${name}_5.mp4",
        ).map {
            PathStrings.join(targetDir, it)
        }
        // Bundles the device request, cache dir, candidate paths and callbacks for whichever
        // transcode branch is chosen below.
        val request = EventVideoDownloadRequest(
            node.toRequest(),
            cacheDir,
            candidates,
            matcher,
            selector,
            cacheOnly,
            cfg
        )
        // Removes any candidate file that is already present before the result is decided.
        candidates.forEach { f ->
            File(f).normalize().let {
                if (it.exists()) it.delete()
            }
        }
        // If a candidate still exists at this point, the existing files are returned without
        // transcoding.
        if (candidates.any { File(it).exists() }) {
            val cached = candidates.filter { f ->
                File(f).exists()
            }
            var files: List<String> = cached
            val chunksPath = evt.nvt4sRecordDir
            val filePath = evt.recordUrl
            // An nvt4s chunk dir takes priority; a record URL is filtered only when its key
            // contains ".nvt4" in any case, and only when a selector is given.
            if (!chunksPath.isNullOrBlank()) {
                val location = splitBucketKeyOrThrow(chunksPath)
                if (selector != null) {
                    files = selector.filterStreams(location.bucket, location.key, ArrayList(cached)) as List<String>
                }
            } else if (!filePath.isNullOrBlank()) {
                val location = splitBucketKeyOrThrow(filePath)
                if (location.key.lowercase().contains(".nvt4") && selector != null) {
                    files = selector.filterStreams(location.bucket, location.key, ArrayList(cached)) as List<String>
                }
            }
            // A cached result carries no error.
            return VideoDownloadResult(files, null)
        }
        return try {
            val segmentsPath = evt.tsRecordDir
            val primaryKey = evt.videoFileKey
            val bucket = evt.bucket
            val streamPath = evt.recordDir
            val filePath = evt.recordUrl
            val chunksPath = evt.nvt4sRecordDir
            // Sources are tried in a fixed order: ts dir, nvt4s dir, record URL, record dir, then
            // bucket plus video key; the first non-blank one wins.
            when {
                !segmentsPath.isNullOrBlank() -> splitBucketKeyOrThrow(segmentsPath).let {
                    TranscodeHelper.transcodeTs(
                        it.bucket, it.key,
                        names,
                        request
                    )
                }

                !chunksPath.isNullOrBlank() -> splitBucketKeyOrThrow(chunksPath).let {
                    TranscodeHelper.transcodeNvt4s(
                        it.bucket, it.key,
                        names,
                        request
                    )
                }

                !filePath.isNullOrBlank() -> splitBucketKeyOrThrow(filePath).let {
                    // A record URL whose key lacks ".nvt4" is handled as nvt3 with a single-key
                    // list; otherwise it goes to nvt4.
                    if (!it.key.lowercase().contains(".nvt4")) TranscodeHelper.transcodeNvt3(
                        it.bucket, listOf(it.key),
                        names,
                        request
                    )
                    else TranscodeHelper.transcodeNvt4(it.bucket, it.key, names, request)
                }

                !streamPath.isNullOrBlank() -> splitBucketKeyOrThrow(streamPath).let {
                    TranscodeHelper.transcodeNvt3Remote(
                        it.bucket, it.key,
                        names,
                        request
                    )
                }

                // The legacy branch sends the video and audio keys together and passes null
                // instead of names.
                !bucket.isNullOrBlank() && !primaryKey.isNullOrBlank() -> TranscodeHelper.transcodeNvt3(
                    bucket, mutableListOf(primaryKey, evt.audioFileKey), null, request
                )

                else -> throw Exception("no available video of storage info: $evt")
            }
        } catch (e: Throwable) {
            // Any failure, including an event without storage info, is logged and returned as a
            // result with an OTHERS error rather than thrown.
            AppLogger.error("download video $evt failed", e)
            VideoDownloadResult(null, DeviceManagerError(ErrorCode.OTHERS, e))
        }
    }

    /**
     * 获取设备事件详情
     */
    suspend fun getDeviceEventDetail(serial: String, timestamp: Long, eid: String?): Any? {
        AppLogger.info("get device event detail for $serial:$timestamp")
        // Returns null when the device is unknown.
        val node = DeviceRepository.findDevice(serial, caller = "getDeviceEventDetail") ?: return null
        GlobalScope.async(eventScope, CoroutineStart.LAZY) {
            node.serverTypeProvider.fetch()
        }
        val event = withContext(eventScope) {
            // The detail query runs on the event context, and its result is cast to EventSource.
            EventDetailQuery(this@EventRepository, serial, timestamp, eid, node)() as EventSource
        }
        AppLogger.info("got device event detail ${Json.Default.encodeToString(EventSourceSerializer, event)}")
        // Formats with neverSee set to false.
        return DeviceEventMapper.formatEvent(serial, event, false)
    }


    /**
     * 获取设备事件视频下载链接
     */
    suspend fun getEventDownloadLink(request: EventDownloadLinkRequest) = try {
        // A null API response gives a null result; every link in one response shares the same
        // expiry, and picture URLs are normalized.
        api.getDownloadLink(request)?.run {
            // Despite its name, this is an absolute expiry in epoch seconds: current seconds plus
            // ttl. For example, 1,000 s with a ttl of 3,600 gives 4,600.
            val now = System.currentTimeMillis() / 1000 + ttl
            EventDownloadLinks(
                ttl, (eventResList as List<EventsDownloadLinkResource>).map { evt ->
                    EventDownloadLink(evt.alarmId, evt.videoFileList, evt.picList.map { normalizeMediaUrl(it as String?) }, now, evt.thumbnailEnabled)
                }
            )
        }
    } catch (e: Throwable) {
        // Logs the alarm id of the first requested event, or null when the list is empty, and then
        // returns null.
        LogUtils.logExceptionFor(
            EventRepository::class.java,
            "Failed to getEventDownloadLink[${(request.eventList.firstOrNull() as EventDownloadLinkReqData?)?.alarmId}]. cause: ${e.message}", null, 2
        )
        null
    }

    /**
     * Fetches the token on the Defaults.DEFAULT_VALUE context; any failure is logged and returns
     * null.
     */
    suspend fun getCdnJwtToken(serialNumber: String) = try {
        withContext(Defaults.DEFAULT_VALUE) {
            AccountManager.apiClient.getJwtToken(serialNumber)
        }.jwtToken
    } catch (e: Throwable) {
        LogUtils.logExceptionFor(
            EventRepository::class.java, "Failed to get CDN JWT token. cause: ${e.message}", null, 2
        )
        null
    }

    /**
     * 获取设备事件列表信息
     */
    suspend fun listDeviceEvents1(
        serialNumber: String,
        eventTypes: String?,
        startTimestamp: Long?,
        count: Int?,
        neverSee: Boolean,
        deleted: Boolean
    ): List<Any?> {
        // Returns an empty list when the device is unknown.
        val node = DeviceRepository.findDevice(serialNumber, caller = "listDeviceEvents1") ?: return emptyList()
        val request = GlobalScope.async(eventScope, CoroutineStart.LAZY) {
            node.serverTypeProvider.fetch()
        }
        // The server type is fetched here and passed to the detail listing.
        val serverType = node.serverTypeProvider.fetch()
        return listDeviceEventDetails(
            serialNumber, request, eventTypes,
            startTimestamp, count, neverSee, deleted, serverType
        )
    }

    /**
     * 获取设备事件列表信息
     */
    suspend fun listDeviceEvents2(
        serialNumber: String,
        eventTypes: String?,
        start: Long?,
        end: Long?,
        neverSee: Boolean,
        size: Int?,
        deleted: Boolean,
        page: Int,
        serverType: String?
    ): Any? {
        // An unknown device gives an empty DeviceEventList instead of null.
        val node = DeviceRepository.findDevice(serialNumber, caller = "listDeviceEvents2")
            ?: return DeviceEventList(eventTypes, emptyList<DeviceEvent>())
        val request = GlobalScope.async(eventScope, CoroutineStart.LAZY) {
            node.serverTypeProvider.fetch()
        }
        return listDeviceEventDetailsPage(
            serialNumber, request, eventTypes,
            start, end, size, deleted, neverSee, page, serverType
        )
    }

    suspend fun listDeviceEventDetails(
        serialNumber: String,
        eventList: Job,
        eventTypes: String?,
        start: Long?,
        count: Int?,
        neverSee: Boolean,
        deleted: Boolean,
        serverType: String?
    ): List<Any?> {
        val req = withContext(eventScope) {
            // The non-null assertion turns a null response into a NullPointerException that
            // propagates to the caller.
            listEventsByDate(this@EventRepository, serialNumber, eventTypes, start, count, serverType, deleted)!!
        }
        // Keeps known types with a positive timestamp and sorts by type in descending order; for
        // example, types 1, 3 and 2 come out as 3, 2 and 1.
        return req.events.filter { EventType.fromValue(it.type) != null && it.timestamp > 0L }
            .sortedBy { it.type }.reversed().map {
                DeviceEventMapper.formatEvent(serialNumber, it, neverSee)
            }
    }

    suspend fun listDeviceEventDetailsPage(
        serialNumber: String,
        eventList: Deferred<*>,
        eventTypes: String?,
        start: Long?,
        end: Long?,
        size: Int?,
        deleted: Boolean,
        neverSee: Boolean,
        lastPage: Int,
        serverType: String?
    ): DeviceEventList {
        val req = withContext(eventScope) {
            // The task is invoked with the current coroutine scope, and its result is cast to the
            // paged response.
            BindDeviceTask(this@EventRepository, serialNumber, size, eventTypes, start, end, neverSee, lastPage, serverType)(this) as ListEventByDateResponse
        }
        // The response cursor is passed through so the caller can request the next page.
        return DeviceEventList(
            req.cursor,
            req.events.filter { EventType.fromValue(it.type) != null && it.timestamp > 0L }
                .sortedBy { it.type }.reversed().map {
                    DeviceEventMapper.formatEvent(serialNumber, it, deleted)
                }
        )
    }

    suspend fun listEventCounts(
        serialNumber: String,
        endTimestamp: String?,
        count: Int
    ): List<Any?> {
        // A null node is not rejected here; it is passed on to the API call.
        val node = DeviceRepository.findDevice(serialNumber, caller = "listEventCounts")
        return withContext(eventScope) {
            api.getEventCounts(
                serialNumber,
                endTimestamp,
                count,
                node
            )
        }.run {
            // Items are sorted by their natural order, reversed to descending, and returned as
            // their json values.
            items.sortedBy { it }.reversed().map { it.json }
        }
    }

    @Throws(DeviceManagerError::class)
    suspend fun listEventImages(serialNumber: String, eventId: String?): List<DeviceEventImage> {
        val node = DeviceRepository.findDevice(serialNumber, caller = "listEventImages").run {
            if (null == this) {
                throw IllegalArgumentException("Device node doesn't exist")
            }
            this
        }
        // The device request object is used both for listing entries and for the platform
        // fallback.
        val bucket = node.toRequest()
        // When the event id names a storage platform, that platform replaces the one of every
        // returned image.
        val id = extractNvcValue(eventId)
        // A null event id returns an empty list straight from the function, before any listing
        // call.
        return TranscodeHelper.listUrlEntries(eventId ?: return emptyList(), bucket).map {
            DeviceEventImage(it.coverImageUrl, it.coverImageOriginUrl, it.metaData, id ?: it.cloudStoragePlatform)
        }
    }

    /**
     * 获取事件视频原始分段清单。
     */
    @Throws(Exception::class)
    suspend fun listEventRawSignedVideoUrls(serialNumber: String, evt: EventMeta): List<String> {
        // Throws IllegalArgumentException when no device matches the serial.
        val node = DeviceRepository.findDevice(serialNumber, caller = "listEventRawSignedVideoUrls").run {
            if (null == this) {
                throw IllegalArgumentException("Device node doesn't exist")
            }
            this
        }
        val r = node.toRequest()
        val segmentsPath = evt.tsRecordDir
        val primaryKey = evt.videoFileKey
        val streamPath = evt.recordDir
        val filePath = evt.recordUrl
        val chunksPath = evt.nvt4sRecordDir

        // Uses the same source order as downloadVideo, but returns URLs for the raw objects
        // instead of transcoding them.
        return when {
            !segmentsPath.isNullOrBlank() -> {
                val info = splitBucketKeyOrThrow(segmentsPath)
                // Keys are sorted lexically so the segments stay in order; blank keys and keys
                // that resolve to no URL are dropped.
                TranscodeHelper.listS3Directory(r, info.bucket, info.key).sortedBy { it }.filter {
                    it.isNotBlank()
                }.mapNotNull { CdnUrlResolver.resolveUrl(r, info.bucket, it) }
            }

            !chunksPath.isNullOrBlank() -> {
                val info = splitBucketKeyOrThrow(chunksPath)
                TranscodeHelper.listS3Directory(
                    r,
                    info.bucket,
                    info.key
                ).sortedBy { it }.filter { it.isNotBlank() }.map {
                    // Chunk URLs are presigned GET requests on the request object itself, while
                    // the other branches go through resolveUrl (a CDN URL, else a signed one).
                    r.getPresignedUrl(info.bucket, it, HttpVerb.GET)
                }
            }

            !filePath.isNullOrBlank() -> {
                val info = splitBucketKeyOrThrow(filePath)
                // A single record URL gives at most one entry; if it does not resolve, the list is
                // empty.
                listOfNotNull(CdnUrlResolver.resolveUrl(r, info.bucket, info.key))
            }

            !streamPath.isNullOrBlank() -> {
                val info = splitBucketKeyOrThrow(streamPath)
                listOfNotNull(CdnUrlResolver.resolveUrl(r, info.bucket, info.key))
            }

            else -> {
                val bucket = evt.bucket
                // With no other source, both a bucket and a video key are needed, otherwise the
                // call throws.
                if (bucket.isNullOrBlank() || primaryKey.isNullOrBlank()) {
                    throw Exception("no available video of storage info: $evt")
                }
                mutableListOf(
                    primaryKey,
                    evt.audioFileKey
                ).filter {
                    // An empty audio key is dropped, so a video-only event yields a single URL.
                    it.isNotEmpty()
                }.mapNotNull { CdnUrlResolver.resolveUrl(r, bucket, it) }
            }
        }
    }
}
