/*
 * Unpacks a map-shaped bridge argument, calls ChatApi or RecordApi on that API's own dispatcher,
 * and returns the result as a JSON string written with the Json that sessionKey lazily holds. A
 * null input or a missing required key is logged through ErrorLogHelper.error and answered with
 * null, so the API is never called. A required key read with a plain cast throws instead.
 * queryFiles differs from the others: it streams events to onChatEvent and returns Unit rather
 * than a JSON reply.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import unnamed.TextMessageRequest as TextRequest
import unnamed.AiConfig as ChatMessage
import unnamed.ChatRecord as FileInfo
import unnamed.ConversationResult as OperationResult
import unnamed.RatingRequest as MessageRating
import unnamed.PcmRequest as MessageListRequest
import unnamed.PageRequest as PageQuery
import unnamed.JoyTextToAudioResp as TextResult
import unnamed.ImageAnalysis as UploadedFile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement as Record

suspend fun BridgeHandler.getMessage(
    input: Any?,
): Any? {
    // The safe cast only lets null fall through to the log-and-return path. Any non-null input
    // that is not a map throws ClassCastException.
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    val messageId = map["messageId"] as String? ?: ErrorLogHelper.error("Missing messageId").let { return null }
    
    val result = withContext(ChatApi.dispatcher) { ChatApi.getMessage(messageId) }
    return sessionKey.encodeToString(ChatMessage.Serializer.nullable, result)
}

suspend fun BridgeHandler.queryFiles(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing query").let { return null }

    // An absent or empty list gives null files. A non-empty list whose entries are all blank gives
    // an empty list: [{url:"", uploadFileId:null}] passes takeIf and then mapNotNull drops the
    // entry.
    val filesList = (map["files"] as List<Map<String, Any?>>?)
        ?.takeIf{ it.isNotEmpty() }
        ?.mapNotNull { fileMap ->
            val url = fileMap["url"] as String?
            val uploadFileId = fileMap["uploadFileId"] as String?
            if (!url.isNullOrBlank() || !uploadFileId.isNullOrBlank()) {
                // An uploaded file id takes precedence over a remote URL
                val fileType = if (!uploadFileId.isNullOrBlank()) "local_file" else "remote_url"
                // The URL is still passed along beside an uploaded file id. Only the type label
                // follows the precedence rule.
                ChatFile(fileType, url, uploadFileId)
            } else null
        }
    // query is a hard cast, so a missing query throws here, while inputs and conversationId may be
    // absent.
    val request = ChatRequest(
        query = map["query"] as String,
        inputs = map["inputs"] as String?,
        conversationId = map["conversationId"] as String?,
        files = filesList
    )
    // Each streamed chat event is forwarded to onChatEvent as it arrives. The caller receives the
    // events only through that path.
    val callback: (Any?) -> Unit = { event -> onChatEvent(event) }
    withContext(ChatApi.dispatcher) { ChatApi.queryFiles(request, callback) }
    // Whatever ChatApi.queryFiles returns is discarded. The bridge only learns that the call
    // finished.
    return Unit
}

suspend fun BridgeHandler.getFileInfo(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    val filePath = (map["filePath"] as String?) ?: ErrorLogHelper.error("Missing filePath").let { return null }

    val result = withContext(ChatApi.dispatcher) { ChatApi.getFileInfo(filePath) }
    return sessionKey.encodeToString(FileInfo.Serializer.nullable, result)
}


suspend fun BridgeHandler.getConversation(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    val conversationId = map["conversationId"] as String? ?: ErrorLogHelper.error("Missing conversationId").let { return null }

    val result = withContext(ChatApi.dispatcher) { ChatApi.getConversation(conversationId) }
    return sessionKey.encodeToString(OperationResult.serializer().nullable, result)
}

suspend fun BridgeHandler.rateMessage(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    
    // messageId and rating are hard casts, so a missing key throws instead of being logged like a
    // missing params map.
    val request = MessageRating(
        messageId = map["messageId"] as String,
        rating = map["rating"] as String
    )
    val result = withContext(ChatApi.dispatcher) { ChatApi.rateMessage(request) }
    return sessionKey.encodeToString(OperationResult.serializer().nullable, result)
}

suspend fun BridgeHandler.listConversations(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    
    // A missing conversationId returns null from the whole function before the request is built.
    // limit and firstId may be absent.
    val request = MessageListRequest(
        conversationId = map["conversationId"] as String? ?: ErrorLogHelper.error("Missing conversationId").let { return null },
        limit = map["limit"] as Int?,
        firstId = map["firstId"] as String?
    )
    val result = withContext(ChatApi.dispatcher) { ChatApi.listMessages(request) }
    return sessionKey.encodeToString(PagedItemsSerializer(JoyConversation.Companion.serializer() as KSerializer<JoyConversation>).nullable, result)
}

suspend fun BridgeHandler.listPinned(
    input: Any?,
): Any? {
    // A null input is accepted here: pinned, limit and lastId all become null, and the request is
    // still sent.
    val map = input as Map<String, Any?>?
    
    val request = ConversationListRequest(
        pinned = map?.get("pinned") as Boolean?,
        limit = map?.get("limit") as Int?,
        lastId = map?.get("lastId") as String?
    )
    val result = withContext(ChatApi.dispatcher) { ChatApi.listConversations(request) }
    return sessionKey.encodeToString(PagedItemsSerializer(PinnedConversation.Serializer).nullable, result)
}

suspend fun BridgeHandler.listPages(
    input: Any?,
): Any? {
    // pageSize is checked before pageNum, so a null input logs "Missing pageSize".
    val map = input as Map<String, Any?>?
    val pageSize = map?.get("pageSize") as Int? ?: ErrorLogHelper.error("Missing pageSize").let { return null }
    val pageNum = map?.get("pageNum") as Int? ?: ErrorLogHelper.error("Missing pageNum").let { return null }
    
    val request = PageQuery(
        pageNum = pageNum,
        pageSize = pageSize
    )
    // Only the records list of the response is encoded, with a non-nullable list serializer, so
    // the reply is always a JSON array.
    val result = withContext(RecordApi.dispatcher) { RecordApi.listPages(request) }.records
    return sessionKey.encodeToString(ListSerializer(Record.serializer()), result)
}

suspend fun BridgeHandler.getTask(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    val taskId = map["taskId"] as String? ?: ErrorLogHelper.error("Missing taskId").let { return null }

    val result = withContext(ChatApi.dispatcher) { ChatApi.getTask(taskId) }
    return sessionKey.encodeToString(OperationResult.serializer().nullable, result)
}

suspend fun BridgeHandler.sendTextMessage(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    
    // A blank value counts as missing only in the check below. With messageId "" and text "hi",
    // the request is sent with messageId "".
    val messageId = map["messageId"] as String?
    val text = map["text"] as String?
    // At least one of messageId and text has to be given
    if (messageId.isNullOrBlank() && text.isNullOrBlank()) {
        ErrorLogHelper.error("Missing messageId or text")
        return null
    }
    val request = TextRequest(messageId = messageId, text = text)
    val result = withContext(ChatApi.dispatcher) { ChatApi.sendTextMessage(request) }
    return sessionKey.encodeToString((JoyTextToAudioRespSerializer.INSTANCE as KSerializer<TextResult>).nullable, result)
}

suspend fun BridgeHandler.getFileInfoById(
    input: Any?,
): Any? {
    val map = input as Map<String, Any?>? ?: ErrorLogHelper.error("Missing params").let { return null }
    
    // Here a blank filePath is rejected, whereas getFileInfo above passes a blank path through to
    // ChatApi.
    val filePath = (map["filePath"] as String?)?.takeIf { it.isNotBlank() } ?: ErrorLogHelper.error("Missing filePath").let { return null }
    
    val result = withContext(ChatApi.dispatcher) { ChatApi.getFileInfoById(filePath) }
    // Only the analysis part of the result is encoded, and it may be null.
    return sessionKey.encodeToString(UploadedFile.Serializer.nullable, result.analysis)
}

/** The chat manager's Json (NetvueBridgeHandler mode 1 keeps it lazily in sessionKey): writes each reply. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.encodeToString(serializer: KSerializer<T>, value: T): String =
    (this as Lazy<Json>).value.encodeToString(serializer, value)
