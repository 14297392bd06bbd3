/*
 * Runs a cloud request chosen by an integer label, reading its parameters from a loosely typed
 * map, checking the required ones, and running the work on the bridge's executor or, for one
 * label, on the event repository's scope. invoke builds a fresh instance that keeps the label and
 * takes the call's argument as input, then calls run, so one handler object can serve many calls.
 * When a required key is missing, the branches differ: some log through ErrorLogHelper.fail and
 * return null, some return null silently, and some return "[]" or an encoded error response. A
 * value of the wrong type under a key throws ClassCastException out of run.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import com.netviewtech.sdk.http.NVHttpResponseException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer

/**
 * Runs one of the bridge's cloud requests: [label] selects the request and [input] holds its parameter map.
 */
class CloudApiCoroutine(
    val service: DeviceEventBridge,
    val label: Int,
    val input: Any?,
) : suspend (Any?) -> Any? {
    /** The form DeviceEventBridge builds its handlers in: CloudApiCoroutine(bridge, null, label). */
    constructor(service: DeviceEventBridge, completion: kotlin.coroutines.Continuation<*>?, label: Int) : this(service, label, null)

    /** A channel call runs this handler's request with the call's parameter map as input. */
    override suspend fun invoke(args: Any?): Any? = CloudApiCoroutine(service, label, args).run()

    /**
     * Branches that use return exit with their task's result. For the others, the when
     * expression's last value is the result, which is null for labels 0 and 1.
     */
    suspend fun run(): Any? {
        return when (label) {
            0 -> {
                // A null input leaves every lookup null, so the branch takes its
                // missing-serialNumber path.
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                if (serialNumber != null) {
                    // The cache clear runs on the bridge's executor and its result is dropped.
                    withContext(service.executor) { EventRepository.DEFAULT.clearCache(serialNumber) }
                } else ErrorLogHelper.fail("Missing serialNumber params.")
                null
            }

            1 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                if (serialNumber != null) {
                    // Each element is cast to Long, so a boxed Int element throws
                    // ClassCastException instead of being widened.
                    val eventsAlertTimeMs = (params?.get("eventsAlertTimeMs") as List<Any?>?)?.map { it as Long }?.toList()
                    // A missing list and an empty list are both reported through the same failure
                    // message.
                    if (!eventsAlertTimeMs.isNullOrEmpty()) {
                        // The alert task's result is dropped and the branch yields null.
                        withContext(service.executor, AlertEventsTask(serialNumber, eventsAlertTimeMs, null, 0) as suspend CoroutineScope.() -> Any?)
                    } else ErrorLogHelper.fail("Missing eventsAlertTimeMs params or eventsAlertTimeMs is empty.")
                } else ErrorLogHelper.fail("Missing serialNumber params.")
                null
            }

            2 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val videoStorageInfoJson = params?.get("videoStorageInfo") as String?
                val confirmId = params?.get("requestId") as String?
                val cacheKey = params?.get("cacheKey") as String?
                val videoFileList = (params?.get("videoFileList") as List<Any?>?)?.map { it as String }
                // The filter is decoded only when present; malformed JSON throws from the decoder
                // out of run.
                val videoFileFilterJson = params?.get("videoFileFilter") as String?
                val videoFileFilter = videoFileFilterJson?.let { Json.Default.decodeFromString(DownloadVideoFileFilter.Companion.serializer() as KSerializer<DownloadVideoFileFilter>, it) }
                // A caller has to pass false explicitly to keep the source files, because an
                // absent key means true.
                val deleteSourceFiles = params?.get("deleteSourceFiles") as Boolean? ?: true
                val videoStorageInfo = videoStorageInfoJson?.let { Json.decodeFromString(DeviceEventExtraVideoStorageInfo.Companion.serializer() as KSerializer<DeviceEventExtraVideoStorageInfo>, it) }
                val configJson = params?.get("config") as String?
                val config = RetentionConfig.fromJson(configJson)

                // The raw storage-info JSON is logged before it is checked, so the log also
                // records requests that are about to be rejected.
                SdkLogger.infoMessage(SdkLogger.ZERO, "$serialNumber, $videoStorageInfoJson, config:$config.")

                // An empty serialNumber is rejected like a missing one. Either case, or a missing
                // videoStorageInfo, returns an encoded DownloadResponse carrying an OTHERS error
                // instead of null.
                return if (serialNumber != null && serialNumber.isNotEmpty() && videoStorageInfo != null) {
                    // The task also receives the bridge itself, and "requestId" is passed through
                    // as confirmId.
                    withContext(service.executor, VideoDownloadTask(
                        serialNumber,
                        videoStorageInfo,
                        videoFileList,
                        cacheKey,
                        videoFileFilter,
                        deleteSourceFiles,
                        config,
                        confirmId,
                        service,
                        null,
                    ) as suspend CoroutineScope.() -> Any?)
                } else Json.encodeToString(DownloadResponse(null, DownloadError(DownloadErrorType.OTHERS, 0)))
            }

            3 -> {
                val params = input as Map<String, Any?>?
                val request = params?.get("request") as String?
                if (request != null) {
                    // Malformed request JSON throws out of run() and is not logged through
                    // ErrorLogHelper.
                    val payload = Json.decodeFromString<CdnResourceRequest>(request)
                    // The CDN task's result becomes the branch's value.
                    withContext(service.executor, CdnUrlTask(payload) as suspend CoroutineScope.() -> Any?)
                } else {
                    ErrorLogHelper.fail("Missing request")
                    null
                }
            }

            4 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val queryStartTime = params?.get("queryStartTime")?.toString()?.toLongOrNull()
                val queryEndTime = params?.get("queryEndTime")?.toString()?.toLongOrNull()
                if (serialNumber != null && queryStartTime != null && queryEndTime != null) {
                    // The page query runs in EventRepository.eventScope. Only the JSON encoding at
                    // the next step moves to the executor.
                    val pageResult = withContext(EventRepository.eventScope) { UploadTask(
                        EventRepository.DEFAULT, serialNumber, queryStartTime, queryEndTime,
                    )() }
                    return withContext(service.executor) { Json.encodeToString(pageResult) }
                } else null
            }

            5 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val alertTime = params?.get("alertTimeTs") as Long?
                val region = params?.get("region") as String?
                return if (serialNumber != null && alertTime != null) {
                    // region may be null and is passed on unchanged. alertTimeTs must be boxed as
                    // a Long, because an Int throws ClassCastException.
                    withContext(service.executor, EventQueryTask(serialNumber, alertTime, region, null) as suspend CoroutineScope.() -> Any?)
                } else null
            }

            6 -> {
                val params = input as Map<String, Any?>?
                val request = params?.get("downloadLinkRequest") as String?
                if (request != null) {
                    // The request string is handed over without being parsed here.
                    withContext(service.executor, CoroutineStateMachine3(request, null, 16) as suspend CoroutineScope.() -> Any?)
                } else {
                    ErrorLogHelper.fail("Missing request params.")
                    null
                }
            }

            7 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?

                return if (!serialNumber.isNullOrEmpty()) {
                    // Unlike label 0, this branch treats an empty serialNumber as missing and
                    // returns null without logging.
                    withContext(service.executor) { EventRepository.DEFAULT.getCdnJwtToken(serialNumber) }
                } else null
            }

            8 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val dateStr = params?.get("dateStr") as String?
                val startTime = params?.get("endTime") as Long?
                val limit = params?.get("limit") as Int?
                val preSign = params?.get("preSign") as Boolean?
                val ignoreAiLabels = params?.get("ignoreAiLabels") as Boolean?

                return if (serialNumber != null && dateStr != null) {
                    // The optional limit, preSign and ignoreAiLabels values may be null when
                    // passed. A missing serialNumber or dateStr returns an empty JSON array
                    // string.
                    withContext(service.executor, DateEventsTask(
                        serialNumber,
                        dateStr,
                        startTime,
                        limit,
                        preSign,
                        ignoreAiLabels,
                        null,
                    ) as suspend CoroutineScope.() -> Any?)
                } else "[]"
            }

            9 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val startKey = params?.get("startKey") as String?
                val startTime = params?.get("startTime") as Long?
                val endTime = params?.get("endTime") as Long?
                val limit = params?.get("limit") as Int?
                val preSign = params?.get("preSign") as Boolean?
                val ignoreAiLabels = params?.get("ignoreAiLabels") as Boolean?
                val dataString = params?.get("reverse") as Int? ?: 1
                val playbackIdValidator = params?.get("filterBy") as String?

                try {
                    // No parameter is checked up front, so a null serialNumber reaches the task.
                    // "reverse" defaults to 1 when absent. Cast failures happen above the try and
                    // are not wrapped.
                    return withContext(service.executor, StartKeyEventsTask(
                        serialNumber,
                        startKey,
                        startTime,
                        endTime,
                        ignoreAiLabels,
                        limit,
                        preSign,
                        dataString,
                        playbackIdValidator,
                        null,
                    ) as suspend CoroutineScope.() -> Any?)
                } catch (ex: CancellationException) {
                    // This catch must come before the Exception catch, because
                    // CancellationException is itself an Exception. Rethrowing it keeps
                    // cancellation from being turned into a parameter error.
                    throw ex
                } catch (ex: Exception) {
                    // The full stack trace is logged before the exception is rethrown or wrapped.
                    SdkLogger.log(6, null, ex.stackTraceToString(), null)
                    // Failures other than HTTP response errors are rethrown as InvalidParam, using
                    // "---" when the original has no message.
                    if (ex !is NVHttpResponseException) {
                        throw ApiResultCode.InvalidParam.generateException(ex.message ?: "---", ex)
                    }
                    // HTTP response exceptions propagate unchanged, so callers still see the
                    // server's error.
                    throw ex
                }
            }

            10 -> {
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                val dateString = params?.get("endDateStr") as String?
                val limit = params?.get("limit") as Int?

                return if (serialNumber != null && dateString != null) {
                    // A missing serialNumber or endDateStr returns "[]", and limit may be null.
                    withContext(service.executor, EventQueryTask(10, null, limit, serialNumber, dateString) as suspend CoroutineScope.() -> Any?)
                } else "[]"
            }

            else -> {
                // Every label outside 0 to 10, negative ones included, runs this storage-info
                // request.
                val params = input as Map<String, Any?>?
                val serialNumber = params?.get("serialNumber") as String?
                if (serialNumber != null) {
                    val videoStorageInfoJson = params?.get("videoStorageInfo") as String?
                    if (videoStorageInfoJson != null) {
                        // Malformed JSON throws out of run instead of going through
                        // ErrorLogHelper.
                        val videoStorageInfo = Json.decodeFromString(DeviceEventExtraVideoStorageInfo.Companion.serializer() as KSerializer<DeviceEventExtraVideoStorageInfo>, videoStorageInfoJson)
                        // The storage task's result is returned as the value of run.
                        withContext(service.executor, StorageInfoTask(25, null, videoStorageInfo, serialNumber) as suspend CoroutineScope.() -> Any?)
                    } else {
                        ErrorLogHelper.fail("Missing videoStorageInfo.")
                        null
                    }
                } else {
                    ErrorLogHelper.fail("Missing serialNumber.")
                    null
                }
            }
        }
    }
}
