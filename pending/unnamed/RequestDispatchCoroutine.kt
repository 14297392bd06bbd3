package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Dispatch coroutine for request.
 */
class RequestDispatchCoroutine(private val context: BridgeHandler) {
    suspend fun dispatchEvent(arguments: Map<String, Any>?): Any? {
        // A "request" value that is present but not a String makes this cast throw, rather than
        // taking the missing-request path.
        val json = arguments?.get("request") as String?
            ?: return Logger3.k("Missing request")
        return withContext(Defaults.DEFAULT_VALUE, CoroutineTask(context.eventChannel.b(EventBundle.serializer(), json), null, 14) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun dispatchQueryStoryHistory(arguments: Map<String, Any>?): Any? {
        val json = arguments?.get("request") as String?
        // A missing request falls back to a default one
        val request = if (json == null) {
            DeviceStoryHistoryRequest()
        } else {
            context.eventChannel.b(DeviceStoryHistoryRequest.serializer(), json)
        }
        // The cast throws if the task yields anything other than an ItemListWrapper.
        val list = withContext(Defaults.DEFAULT_VALUE, CoroutineTask(request, null, 15) as suspend CoroutineScope.() -> Any?) as ItemListWrapper
        // The list is encoded again with its own serializer before it is handed back.
        return Json.Default.d(ItemListWrapper.serializer(), list)
    }

    suspend fun dispatchShareFiles(arguments: Map<String, Any>?) {
        val json = arguments?.get("request") as String?
            ?: return Logger3.k("Missing request")
        val request = context.eventChannel.b(FKBridgeShareFilesToCommunityRequest.serializer(), json)
        // The result of this call is dropped, so callers receive nothing back from a share.
        withContext(Defaults.DEFAULT_VALUE, SuspendWorker2(
                request.serialNumber,
                request.fileList,
                request.tags,
                request.alertTime,
                request.videoMode,
                null,
                6
            ) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun dispatchGenerateShareLink(arguments: Map<String, Any>?): Any? {
        val json = arguments?.get("request") as String?
            ?: return Logger3.k("Missing request")
        val request = context.eventChannel.b(GenerateShareLinkRequest.serializer(), json)
        return withContext(Defaults.DEFAULT_VALUE, SuspendWorker3(
                request.source,
                request.shareApp,
                request.fileList,
                request.refId,
                null,
                7
            ) as suspend CoroutineScope.() -> Any?)
    }
}
