package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The AI chat ("joy") calls the chat channel's handlers (PluginApiCoroutine.kt) make, over the user
 * API client (AccountManager.apiClient): suggestions of a message, speech to text, deleting a
 * conversation, rating an answer, a conversation's messages, the conversation list, stopping an
 * answer, text to speech and uploading a chat file. They run on [dispatcher].
 */
object ChatApi {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    private val api: UserApiClient
        get() = AccountManager.apiClient

    /** The suggested questions after a message (v1/ai/messages/{id}/suggested). */
    suspend fun getMessage(messageId: String): AiConfig? = api.fetchAiConfig(messageId)

    /** Sends the question over the chat socket (v1/ai/chat-messages); each answer event goes to onEvent. */
    suspend fun queryFiles(request: ChatRequest, onEvent: (Any?) -> Unit) =
        api.sendChatMessage(request.toQueryParams(), ConfigBlock { event -> onEvent(event); Unit })

    /** The text of a recorded question (v1/ai/audio-to-text, the file uploaded). */
    suspend fun getFileInfo(filePath: String): ChatRecord? = api.getChatRecord(filePath)

    /** Deletes a conversation (DELETE v1/ai/conversations/{id}). */
    suspend fun getConversation(conversationId: String): ConversationResult = api.getConversation(conversationId)

    /** Rates an answer (v1/ai/messages/{id}/feedbacks). */
    suspend fun rateMessage(request: RatingRequest): ConversationResult? = api.getAiReply(request)

    /** One page of a conversation's messages. */
    suspend fun listMessages(request: PcmRequest): PagedItems<JoyConversation>? = api.queryPagedItems(request)

    /** One page of the conversation list (v1/ai/conversations). */
    suspend fun listConversations(request: PinnedListRequest): PagedItems<PinnedConversation>? = api.queryItems(request)

    /** Stops the answer being generated (v1/ai/messages/{id}/stop). */
    suspend fun getTask(taskId: String): ConversationResult? = api.getAiVoice(taskId)

    /** The answer as speech: the MPEG file written (v1/ai/text-to-audio). */
    suspend fun sendTextMessage(request: TextMessageRequest): JoyTextToAudioResp? =
        api.convertTextToAudio(TextToAudioRequest(buildJsonObject {
            request.messageId?.let { put("message_id", JsonPrimitive(it)) }
            request.text?.let { put("text", JsonPrimitive(it)) }
        }))

    /** Uploads a file to ask about (v1/ai/upload); its analysis is the uploaded file's record. */
    suspend fun getFileInfoById(filePath: String): ImageResult = api.downloadImage(filePath)
}

/** The bird blog list of the chat channel's listBirdBlog (GET /client/blog/list), run on [dispatcher]. */
object RecordApi {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /** One page of blog records: the "records" of the reply (empty when it has none). */
    suspend fun listPages(request: PageRequest): BlogPage =
        BlogPage(AccountManager.cloudServiceApi.listBlogs(request).fields["records"]?.jsonArray ?: JsonArray(emptyList()))
}

/** One page of the bird blog: its records as the server sent them. */
class BlogPage(val records: List<JsonElement>)

/**
 * A chat question as the chat channel's "" call gives it: the text, its inputs (JSON text), the
 * conversation it continues and the files it asks about.
 */
class ChatRequest(
    val query: String,
    val inputs: String?,
    val conversationId: String?,
    val files: List<ChatFile>?,
) {
    /** The question the chat socket sends (the user is the signed-in one): the files go as its parameters. */
    fun toQueryParams(): QueryParams = QueryParams(query, null, conversationId, files, inputs)
}

/** A file a chat question asks about: its kind ("local_file" or "remote_url"), url and uploaded id. */
class ChatFile(val type: String, val url: String?, val uploadFileId: String?)

/**
 * Writes (and reads) a page of an AI chat listing as the server sends it: "limit", "has_more" and
 * "data" (the entries, left out when the page has none).
 */
class PagedItemsSerializer<T>(private val itemSerializer: KSerializer<T>) : KSerializer<PagedItems<T>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.PagedItems")

    override fun serialize(encoder: Encoder, value: PagedItems<T>) {
        val json = (encoder as JsonEncoder).json
        encoder.encodeJsonElement(buildJsonObject {
            put("limit", JsonPrimitive(value.limit))
            put("has_more", JsonPrimitive(value.hasMore))
            value.items?.let { put("data", json.encodeToJsonElement(ListSerializer(itemSerializer), it)) }
        })
    }

    override fun deserialize(decoder: Decoder): PagedItems<T> {
        val input = decoder as JsonDecoder
        val fields = input.decodeJsonElement().jsonObject
        val limit = fields["limit"]?.jsonPrimitive?.intOrNull ?: 0
        val hasMore = fields["has_more"]?.jsonPrimitive?.booleanOrNull ?: false
        val items = fields["data"]?.let { input.json.decodeFromJsonElement(ListSerializer(itemSerializer), it) }
        return PagedItems(limit, hasMore, items)
    }
}

/**
 * One answer event of the chat channel's "" query (a JoyChatAnswer the chat socket hands on): sent to
 * the Flutter side on nv_joy_manager_event, as ChatAnswerPublisher publishes a chat answer.
 */
fun BridgeHandler.onChatEvent(event: Any?) {
    ChatAnswerPublisher(this).invoke(event)
}
