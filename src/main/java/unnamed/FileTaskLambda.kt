@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.content.ProgressListener
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The file handlers of the SDK utils channel (NetvueBridgeHandler mode 0), by kind: 0 downloadFile
 * (the call's "url" into its "filePath"), 3 upload (the "filePath" to the "url", FileUploader.uploadFile).
 * Both report their progress (0 to 100) for the call's "requestId" as an OnProgressEvent on
 * nv_sdk_utils_event and answer the file path. 1 getUploadUrl: the presigned upload URL of a file
 * (DeviceApi.uploadFile, POST /client/uploadFile) for the call's "filename", "contentType" and
 * "bizType" (FileUploadRequest's names; a "filePath" gives the name and type when they are missing),
 * answered as {"url", "fileUrl"}, the URL upload then PUTs to and the URL the file is reachable at.
 * 2 appendFilePath: the call's "filePath" put under the app's root directory
 * (UserSession.defaultConfiguration.rootDir), the absolute path answered. The first commit holds
 * neither body; the argument keys and the reply are chosen.
 */
class FileTaskLambda(val host: NetvueBridgeHandler, completion: Continuation<*>?, val kind: Int) : SuspendCallLambda(completion) {
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = FileTaskLambda(host, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run(args as Map<String, Any?>?) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(params: Map<String, Any?>?): Any? = when (kind) {
        0 -> download(params)
        1 -> getUploadUrl(params)
        2 -> appendFilePath(params)
        3 -> upload(params)
        else -> throw IllegalStateException("FileTaskLambda has no handler of kind $kind.")
    }

    private suspend fun download(params: Map<String, Any?>?): String {
        val url = params?.get("url") as String? ?: throw IllegalArgumentException("Missing url")
        val path = params?.get("filePath") as String? ?: throw IllegalArgumentException("Missing filePath")
        val requestId = params?.get("requestId") as String?
        File(path).parentFile?.mkdirs()
        val client = HttpClient()
        try {
            client.prepareGet(url).execute { response ->
                if (!response.status.isSuccess()) {
                    val kind = if (response.status == HttpStatusCode.NotFound) RemoteFileInfoStatus.NotFound else RemoteFileInfoStatus.GetRemoteFileInfoFailed
                    throw TransferException(kind, "${response.status.value}:${response.status.description}")
                }
                val total = response.contentLength() ?: -1L
                val channel = response.bodyAsChannel()
                val buffer = ByteArray(8192)
                var received = 0L
                File(path).outputStream().use { output ->
                    while (true) {
                        val read = channel.readAvailable(buffer, 0, buffer.size)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        if (total > 0) reportProgress(requestId, (received * 100 / total).toInt())
                    }
                }
            }
        } finally {
            client.close()
        }
        reportProgress(requestId, 100)
        return path
    }

    private suspend fun getUploadUrl(params: Map<String, Any?>?): String {
        val filePath = params?.get("filePath") as String?
        val filename = params?.get("filename") as String? ?: filePath?.substringAfterLast('/')
            ?: throw IllegalArgumentException("Missing filename")
        val contentType = params?.get("contentType") as String? ?: MimeTypes.getMimeType(filePath ?: filename)
        val bizType = params?.get("bizType") as String?
        val response = AccountManager.deviceApi.uploadFile(FileUploadRequest(filename, contentType, bizType))
        val reply = JsonObject(mapOf("url" to JsonPrimitive(response.url), "fileUrl" to JsonPrimitive(response.fileUrl)))
        return Json.Default.encodeToString(JsonObject.serializer(), reply)
    }

    private fun appendFilePath(params: Map<String, Any?>?): String {
        val filePath = params?.get("filePath") as String? ?: throw IllegalArgumentException("Missing filePath")
        return PathStrings.join(UserSession.defaultConfiguration.rootDir, filePath)
    }

    private suspend fun upload(params: Map<String, Any?>?): String {
        val url = params?.get("url") as String? ?: throw IllegalArgumentException("Missing url")
        val path = params?.get("filePath") as String? ?: throw IllegalArgumentException("Missing filePath")
        val requestId = params?.get("requestId") as String?
        val listener = ProgressListener { sent, length ->
            if (length != null && length > 0) reportProgress(requestId, (sent * 100 / length).toInt())
        }
        val response = FileUploader.uploadFile(null, path, url, listener) as HttpResponse
        if (!response.status.isSuccess()) throw TransferException(RemoteFileInfoStatus.Others, "${response.status.value}:${response.status.description}")
        reportProgress(requestId, 100)
        return path
    }

    private suspend fun reportProgress(requestId: String?, progress: Int) {
        if (requestId == null) return
        val event = Json.Default.encodeToString(OnProgressEventSerializer.INSTANCE as kotlinx.serialization.KSerializer<OnProgressEvent>, OnProgressEvent(3, progress, requestId))
        val channel = host.eventChannel as EventChannel
        channel.sendEvent(event)
    }
}
