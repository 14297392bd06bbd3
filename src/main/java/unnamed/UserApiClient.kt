/*
 * Wraps the app's account, configuration and AI chat endpoints around a shared Ktor HttpClient.
 * The plain endpoints each build an HttpRequestBuilder, set the URL through apiUrl, userUrl or
 * serviceUrl, add auth headers (and usually the common ones), send the request and decode the body
 * into a typed response. The AI endpoints instead pass a request block to fetchAndParse and decode
 * the returned JsonElement themselves, treating a null result as no data. sendChatMessage streams
 * over server-sent events on its own short-lived client, and reports setup or stream failures
 * through the companion's dispatchChatMessage, which turns a ChatMessageEvent into JoyChatAnswer
 * callbacks. downloadImage checks the image format before it asks for an analysis.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readRawBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json

/**
 * Each request method sends through httpClient, either directly or via fetchAndParse, except
 * sendChatMessage, which opens and closes its own SSE-enabled client on every call; the class
 * holds no other state.
 */
class UserApiClient(
    val httpClient: HttpClient
) {
    /**
     * Returns code 0 for a JPEG, 1 for a PNG and -1 for anything else. An analysis is requested
     * only for 0 or 1, and a missing or undecodable analysis still yields an ImageResult with the
     * code and url.
     */
    suspend fun downloadImage(url: String): ImageResult {
        // Detects the image format from the leading and trailing bytes of the data
        val format = run {
            // JPEG test: the head's first two bytes must be 255, 216 and the tail's first two 255,
            // 217; when either part comes back null the check is skipped and the PNG test runs
            // next.
            val (jpegHead, jpegTail) = ImageBytes.headAndTail(2, 2, 4, url)
            if (jpegHead != null && jpegTail != null) {
                // The values are built as UByte and compared via toByte(), so 255 becomes the
                // signed byte -1, which is how the byte 0xFF compares against the head and tail
                // bytes.
                val jpegStart = listOf(255, 216).map { it.toUByte() }
                if (jpegHead[0] == jpegStart[0].toByte() && jpegHead[1] == jpegStart[1].toByte()) {
                    val jpegEnd = listOf(255, 217).map { it.toUByte() }
                    if (jpegTail[0] == jpegEnd[0].toByte() && jpegTail[1] == jpegEnd[1].toByte()) {
                        return@run Pair(0, "jpeg")
                    }
                }
            }
            // PNG test: all eight head bytes must equal the signature, and the four IEND bytes
            // must appear somewhere in the tail.
            val (pngHead, pngTail) = ImageBytes.headAndTail(8, 12, null, url)
            if (pngHead != null && pngTail != null) {
                val pngSignature = listOf(137, 80, 78, 71, 13, 10, 26, 10).map { it.toUByte() }
                if (pngSignature.indices.all { pngHead[it] == pngSignature[it].toByte() }) {
                    // A complete PNG ends with an IEND chunk
                    val iend = listOf(73, 69, 78, 68).map { it.toUByte() }
                    // Slides a 4-byte window over the tail, e.g. a 12-byte tail is checked at
                    // offsets 0 through 8; a tail shorter than 4 bytes gives an empty range and so
                    // no match.
                    for (i in 0..pngTail.size - 4) {
                        if (pngTail[i] == iend[0].toByte() && pngTail[i + 1] == iend[1].toByte()
                            && pngTail[i + 2] == iend[2].toByte() && pngTail[i + 3] == iend[3].toByte()
                        ) {
                            return@run Pair(1, "png")
                        }
                    }
                }
            }
            // Reached when neither test matched or headAndTail returned nulls for both attempts.
            Pair(-1, "unknown")
        }
        val code = format.first
        // Unknown formats return before any analysis request is made, with a null analysis.
        if (code == -1) {
            return ImageResult(code, url, null)
        }
        // The lambda makes fetchAndParse issue a POST; jsonObject sits outside the try below, so a
        // non-object element throws to the caller rather than being logged.
        val element = fetchAndParse(httpClient, { post { it.invoke(this) } }, block = AiRequestBlock(url, 8))
        val data = if (element != null) {
            element.jsonObject
        } else {
            null
        }
        val analysis = if (data != null) {
            try {
                // A decode failure is logged with its stack trace and becomes a null analysis
                // rather than an exception.
                Json.Default.decodeFromJsonElement(ImageAnalysis.serializer(), data)
            } catch (e: Exception) {
                AppLogger.log(6, null, e.stackTraceToString(), null)
                null
            }
        } else {
            null
        }
        return ImageResult(code, url, analysis)
    }

    /**
     * Unlike downloadImage, a decode failure here is not caught and propagates; null is returned
     * only when fetchAndParse yields null.
     */
    suspend fun fetchAiConfig(serial: String): AiConfig? {
        val element = fetchAndParse(httpClient, block = AiRequestBlock(serial, 10))
        if (element != null) {
            return Json.Default.decodeFromJsonElement(AiConfig.serializer(), element.jsonObject)
        }
        return null
    }

    suspend fun sendChatMessage(
        request: QueryParams,
        onEvent: ConfigBlock
    ): Unit {
        // A non-null instance of another type would throw ClassCastException here; a null instance
        // or missing login info leads to the UserHasNeverLogin exception.
        val session = AccountManager.accountHolder.instance as AccountProvider?
        val user = session?.loginInfo
            ?: throw ApiResultCode.UserHasNeverLogin.generateException("No user had been logged-in yet!")
        // Both login checks run before the try, so these exceptions reach the caller instead of
        // being dispatched as error events.
        val accessToken = user.token
            ?: throw ApiResultCode.UserHasNeverLogin.generateException("No user had been logged-in yet!")
        // connected and lastEvent are Ref holders, so ChatSessionHandler can update them while the
        // catch below still reads the last event afterwards.
        val connected = Ref.BooleanRef()
        connected.element = true
        val lastEvent = Ref.ObjectRef<ChatMessageEvent>()
        // A separate client with the SSE plugin is created for each call and is closed in the
        // finally block; httpClient's own configuration does not reach this stream.
        val client = HttpClient { install(SSE) }
        try {
            try {
                val region = session.loginInfo?.region
                val url = UrlUtils.joinPath(UrlUtils.applySubdomain(AppEnvironment.current.apiBaseUrl, region), "v1/ai/chat-messages")
                val timeout = 15.toDuration(DurationUnit.SECONDS)
                // The request lambda is built once here; the signed-in user's id is used only when
                // the request carries no userId.
                val headers = chatRequestBlock(request, user.userId.toString(), accessToken)
                client.sse(
                    { url(url); headers() },
                    timeout,
                    true,
                    true,
                    ChatSessionHandler(connected, onEvent, lastEvent)
                )
            } catch (e: Exception) {
                // The exception and its message are logged before the failure is forwarded to
                // onEvent.
                AppLogger.error("ask joy Exception: ${e}, message:${e.message}")
                // Failures raised by client.sse become an error event with errorCode -2 and the
                // request's conversationId, or an empty one when it is unset. The last event
                // received goes along so that dispatchChatMessage can borrow its createdAt.
                dispatchChatMessage(
                    ChatMessageEvent(
                        errorCode = -2,
                        type = "error",
                        conversationId = request.conversationId ?: "",
                        errorMsg = e.message
                    ),
                    lastEvent.element,
                    onEvent
                )
            }
        } finally {
            // Runs after success and failure alike, so the per-call client is closed on every path
            // out of the try.
            client.close()
        }
    }

    /**
     * The chat question as sendChatMessage posts it: the signed-in user's bearer token and the
     * question as a JoyStartChatRequest (streamed answers), its files as JSON objects with their
     * transfer method, url and uploaded id (the keys follow the request's snake_case keys).
     */
    private fun chatRequestBlock(request: QueryParams, user: String, accessToken: String): HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.Post
        bearerAuth(accessToken)
        val files = request.params.orEmpty().map {
            // Every entry of request.params must be a ChatFile; any other element throws
            // ClassCastException and stops the request from being built.
            val file = it as ChatFile
            buildJsonObject {
                put("transfer_method", file.type)
                put("url", file.url)
                put("upload_file_id", file.uploadFileId)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = JoyStartChatRequestSerializer.INSTANCE as KSerializer<JoyStartChatRequest>
        val body = JoyStartChatRequest(request.query, request.userId ?: user, request.conversationId, request.inputs, files)
        setBody(TextContent(Json.Default.encodeToString(serializer, body), ContentType.Application.Json))
    }

    /**
     * Same shape as fetchAiConfig but sent as a POST; decode errors propagate to the caller.
     */
    suspend fun getChatRecord(messageId: String): ChatRecord? {
        val element = fetchAndParse(httpClient, { post { it.invoke(this) } }, block = AiRequestBlock(messageId, 9))
        if (element != null) {
            return Json.Default.decodeFromJsonElement(ChatRecord.serializer(), element.jsonObject)
        }
        return null
    }

    suspend fun getConversation(id: String): ConversationResult {
        val builder = HttpRequestBuilder()
        // The id is appended to the conversations path, and the request is sent as an HTTP DELETE.
        builder.apiUrl("v1/ai/conversations/" + id, builder.defaultHost())
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        val response: HttpResponse = httpClient.delete(builder)
        // Both 200 and 204 count as success; any other status, e.g. 404, yields
        // ConversationResult(404, "fail").
        val status = if (response.status in listOf(HttpStatusCode.OK, HttpStatusCode.NoContent)) {
            "success"
        } else {
            "fail"
        }
        return ConversationResult(response.status.value, status)
    }

    suspend fun getAiReply(request: RatingRequest): ConversationResult? {
        // Posts the rating through MessageFeedbackRequestBuilder and decodes the reply as a
        // ConversationResult, or returns null when fetchAndParse yields nothing.
        val element = fetchAndParse(httpClient, { post { it.invoke(this) } }, block = MessageFeedbackRequestBuilder(request))
        if (element != null) {
            return Json.Default.decodeFromJsonElement(ConversationResult.serializer(), element.jsonObject)
        }
        return null
    }

    suspend fun getA4xToken(
        region: String?,
        addxRegion: String?,
        forceUpdate: Boolean?
    ): A4xToken {
        val builder = HttpRequestBuilder()
        builder.userUrl("/addx/token/v2", builder.defaultHost())
        // Each parameter is added only when it carries a value: region and addxRegion are skipped
        // when null or empty, while forceUpdate is sent for false as well as true.
        if (!region.isNullOrEmpty()) {
            builder.parameter("region", region)
        }
        if (!addxRegion.isNullOrEmpty()) {
            builder.parameter("addxRegion", addxRegion)
        }
        if (forceUpdate != null) {
            builder.parameter("forceUpdate", forceUpdate)
        }
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getAccount(
        communityData: Boolean,
        userId: String?
    ): CommunityAccountInfo {
        val builder = HttpRequestBuilder()
        // communityData is written into the path text, and a non-null userId is passed in the
        // place where the other calls pass defaultHost().
        builder.userUrl("/users/account?communityData=$communityData", userId ?: builder.defaultHost())
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        // The body is read as text and decoded with Json.Default, so that instance's settings
        // apply to this response.
        val text = httpClient.get(builder).body<String>()
        return Json.Default.decodeFromString(CommunityAccountInfo.serializer(), text)
    }

    suspend fun connectCustomerService(
        block: AcpsChatTokenRequest?
    ): AcpsChatToken {
        val builder = HttpRequestBuilder()
        // Client headers are applied first here, and the URL comes from serviceUrl with no host
        // argument.
        builder.applyClientHeaders()
        builder.serviceUrl("customer-service/connect")
        builder.setBody(block)
        builder.contentType(ContentType.Application.Json)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun getActivityList(
        request: ActivityListRequest
    ): TimestampedItems {
        val builder = HttpRequestBuilder()
        // mapOf keeps insertion order, so keys appear as listed and null values are dropped. E.g.
        // countryCode US, group code 2, locale null, offset 0, limit 20 and category null give
        // countryCode=US&group=2&offset=0&limit=20.
        val query = mapOf(
            "countryCode" to request.countryCode,
            "group" to request.group.code,
            "locale" to request.locale,
            "offset" to request.offset,
            "limit" to request.limit,
            "category" to request.category
        ).entries
            .mapNotNull { (key, value) -> value?.let { "$key=$it" } }
            .joinToString("&")
        builder.applyClientHeaders()
        // The query is joined into the path text rather than added with parameter(), so each value
        // appears in its toString() form.
        builder.apiUrl("/v1/activity?" + query, builder.defaultHost())
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getClientConfiguration(
        clientType: String?,
        body: ClientConfigQuery?
    ): ClientConfigurationResponse {
        // E.g. clientType "android" gives /v1/configuration/v2?clientType=android, while a null or
        // empty clientType gives the bare path.
        val path = "/v1/configuration/v2" +
            if (clientType.isNullOrEmpty()) "" else "?clientType=" + clientType
        val builder = HttpRequestBuilder()
        builder.apiUrl(path)
        // The body is only sent when at least one of its values is set
        if (body != null) {
            val versions = listOf(
                body.appConfigVersion,
                body.userConfigVersion,
                body.deviceConfigVersion,
                body.featureConfigVersion,
                body.regionConfigVersion,
                body.mediaConfigVersion
            )
            // If every version is null, the request still goes out as a POST, but with no body and
            // no content type.
            if (versions.any { it != null }) {
                builder.setBody(body)
                builder.contentType(ContentType.Application.Json)
            }
        }
        // Only the auth headers are applied to this request, not the common ones.
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun queryItems(request: PinnedListRequest): PagedItems<PinnedConversation>? {
        val element = fetchAndParse(httpClient, block = ConversationsRequestBuilder(request))
        // A null element returns null; an element that is not a JSON object throws from
        // jsonObject.
        val fields = element?.jsonObject ?: return null
        val limit = fields["limit"]?.jsonPrimitive?.intOrNull ?: 0
        // has_more must be exactly "true" or "false"; anything else, such as "1" or a missing key,
        // reads as false. A missing or non-integer limit reads as 0.
        val hasMore = fields["has_more"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false
        var items: ArrayList<PinnedConversation>? = null
        val data = fields["data"]
        // A missing data key leaves items null, while an array whose entries all fail to decode
        // gives an empty list; a data value that is not an array throws.
        if (data != null) {
            items = ArrayList()
            for (item in data.jsonArray) {
                // Each entry is decoded on its own, so a bad entry is logged and skipped and the
                // rest are still kept.
                val entity = try {
                    Json.Default.decodeFromJsonElement(PinnedConversation.serializer(), item)
                } catch (ex: Exception) {
                    AppLogger.log(6, null, ex.stackTraceToString(), null)
                    null
                }
                if (entity != null) {
                    items.add(entity)
                }
            }
        }
        return PagedItems(limit, hasMore, items)
    }

    suspend fun queryPagedItems(body: PcmRequest): PagedItems<JoyConversation>? {
        // Parses the response exactly as queryItems does, but reads JoyConversation entries from
        // the MessagesRequestBuilder request.
        val element = fetchAndParse(httpClient, block = MessagesRequestBuilder(body))
        val fields = element?.jsonObject ?: return null
        val limit = fields["limit"]?.jsonPrimitive?.intOrNull ?: 0
        val hasMore = fields["has_more"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false
        var items: ArrayList<JoyConversation>? = null
        val data = fields["data"]
        if (data != null) {
            items = ArrayList()
            for (item in data.jsonArray) {
                val entity = try {
                    Json.Default.decodeFromJsonElement(JoyConversation.Companion.serializer(), item) as JoyConversation
                } catch (ex: Exception) {
                    AppLogger.log(6, null, ex.stackTraceToString(), null)
                    null
                }
                if (entity != null) {
                    items.add(entity)
                }
            }
        }
        return PagedItems(limit, hasMore, items)
    }

    suspend fun getDynamicSettings(): UserDynamicSettings {
        val builder = HttpRequestBuilder()
        // userUrl gets no host argument here, unlike the calls that pass defaultHost().
        builder.userUrl("/users/dynamicSetting")
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getJwtToken(serialNumber: String?): JwtTokenResponse {
        // serialNumber is written straight into the path text; when it is null or empty the
        // request has no query.
        val queryParam = if (serialNumber.isNullOrEmpty()) {
            ""
        } else {
            "?serialNumber=$serialNumber"
        }
        val builder = HttpRequestBuilder()
        builder.userUrl("/user/jwtToken" + queryParam)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getNotificationSetting(messageId: String?): DeviceRecord {
        // messageId is sent as the key query parameter and is omitted when null or empty.
        val queryParam = if (messageId.isNullOrEmpty()) {
            ""
        } else {
            "?key=$messageId"
        }
        val builder = HttpRequestBuilder()
        builder.userUrl("/users/notification/setting" + queryParam)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getUserAccount(
        userAccountId: String,
        region: String?
    ): CommunityOtherAccountInfo {
        // An empty id is rejected before any request is made; the id is then sent as queryUser,
        // while communityData=true stays in the path.
        if (userAccountId.isEmpty()) {
            throw IllegalArgumentException("username is empty!")
        }
        val builder = HttpRequestBuilder()
        // A null region falls back to defaultHost().
        builder.userUrl("/users/account?communityData=true", region ?: builder.defaultHost())
        builder.parameter("queryUser", userAccountId)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        val typedResponse = httpClient.get(builder).body<String>()
        return Json.Default.decodeFromString(
            CommunityOtherAccountInfo.serializer(),
            typedResponse
        )
    }

    suspend fun getSsoCode(
        accountId: String?,
        redirectURL: String?
    ): GetSSOCodeResponse {
        val builder = HttpRequestBuilder()
        builder.applyClientHeaders()
        // accountId is passed through to apiUrl as it is, null included; redirectUrl is added
        // whenever it is non-null, so an empty string is still sent.
        builder.apiUrl("v1/sso/code", accountId)
        if (redirectURL != null) {
            builder.parameter("redirectUrl", redirectURL)
        }
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun getStsCredentials(request: StsRequest): StsResponse {
        val builder = HttpRequestBuilder()
        // isCn selects area "cn" and anything else gives "global"; type is sent by its enum
        // constant name.
        val area = if (request.isCn) "cn" else "global"
        builder.apiUrl("v1/sts/client", builder.defaultHost())
        builder.parameter("type", request.type.name)
        builder.parameter("area", area)
        builder.parameter("groupId", request.groupId)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.get(builder).body()
    }

    suspend fun identifyUser(block: IdentifyUserRequest?): IdentifyUserResponse {
        val builder = HttpRequestBuilder()
        builder.userUrl("/users/identify", builder.defaultHost())
        builder.setBody(block)
        builder.contentType(ContentType.Application.Json)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun mergeFacebookAccount(block: MergeRequest?): MergeFacebookAccountResponse {
        val builder = HttpRequestBuilder()
        builder.apiUrl("/v1/users/mergeFacebookAccount")
        builder.setBody(block)
        builder.contentType(ContentType.Application.Json)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun refreshToken(block: UserRefreshTokenRequest?): UserRefreshTokenResponse {
        val builder = HttpRequestBuilder()
        builder.apiUrl("v1/auth/refreshtoken", builder.defaultHost())
        builder.setBody(block)
        builder.contentType(ContentType.Application.Json)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun sendVerificationCode(
        block: SendVerificationCodeRequest,
        userRegion: String?
    ): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.userUrl("/users/send-code", userRegion ?: builder.defaultHost())
        builder.setBody(block)
        builder.contentType(ContentType.Application.Json)
        // Only the auth headers are added, and the raw HttpResponse is returned undecoded, so the
        // caller must check the status and read the body.
        builder.applyAuthHeaders()
        return httpClient.post(builder)
    }

    suspend fun getAiVoice(serial: String): ConversationResult? {
        val element = fetchAndParse(httpClient, block = AiRequestBlock(serial, 11))
        if (element != null) {
            return Json.Default.decodeFromJsonElement(ConversationResult.serializer(), element.jsonObject)
        }
        return null
    }

    suspend fun convertTextToAudio(body: TextToAudioRequest?): TextAudioResult? {
        val builder = HttpRequestBuilder()
        builder.apiUrl("v1/ai/text-to-audio", builder.defaultHost())
        builder.setBody(body)
        builder.contentType(ContentType.Application.Json)
        builder.applyCommonHeaders()
        builder.applyAuthHeaders()
        val response = httpClient.post(builder)

        // Any response that is not audio/mpeg is logged and returns null, and no file is written.
        if (response.contentType() != ContentType.Audio.MPEG) {
            AppLogger.error("textToAudio unexpected content type: " + response.contentType())
            return null
        }

        // Every call targets the same file path under storageDir.
        val path = AppEnvironment.current.storageDir + "/audio/joy_text_to_audio.mp3"
        val merger = FileMerger(path, false)
        FileMerger.prepare(merger)
        // The whole audio body is read into memory, then written in a single call of its full
        // length.
        val rawBuffer = response.readRawBytes()
        merger.write(rawBuffer.size, rawBuffer)
        return TextAudioResult(merger.path)
    }

    suspend fun loginThirdParty(body: ThirdPartyLoginRequest?): UserLoginResponseV2 {
        val builder = HttpRequestBuilder()
        builder.userUrl("/users/login/thirdparty", builder.defaultHost())
        builder.setBody(body)
        builder.contentType(ContentType.Application.Json)
        // Like sendVerificationCode and loginUser, this applies only the auth headers.
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    suspend fun loginUser(body: LoginRequest?, userRegion: String?): UserLoginResponse {
        val builder = HttpRequestBuilder()
        // userRegion is passed on even when null, with no defaultHost() fallback.
        builder.userUrl("users/login", userRegion)
        builder.setBody(body)
        builder.contentType(ContentType.Application.Json)
        builder.applyAuthHeaders()
        return httpClient.post(builder).body()
    }

    companion object {
        @JvmStatic
        fun dispatchChatMessage(
            message: ChatMessageEvent?,
            accountInfo: ChatMessageEvent?,
            event: ConfigBlock
        ): Boolean {
            val conversationId: String?
            val messageId: String?
            if (message?.type == StreamEventType.TIME_OUT.value) {
                // A timeout sends an answer with empty ids and the true flag, without consulting
                // accountInfo.
                event.invoke(JoyChatAnswer("", "", null, null, null, true, message.type, null, null, null, null))
                return false
            }
            if (message?.type == StreamEventType.ERROR.value) {
                conversationId = message.conversationId
                // A missing messageId becomes "", while conversationId is passed on as it is;
                // createdAt falls back to the previous event's.
                messageId = message.messageId ?: ""
                val timestamp = message.createdAt ?: accountInfo?.createdAt
                event.invoke(
                    JoyChatAnswer(
                        conversationId,
                        messageId,
                        null,
                        null,
                        timestamp,
                        true,
                        message.type,
                        null,
                        null,
                        message.errorCode,
                        message.errorMsg
                    )
                )
                AppLogger.error("Invalid state: messageId:$messageId, conversationId:$conversationId, error: ${message.error}")
                return false
            }
            if (message != null) {
                when (message.type) {
                    // These types leave the when without returning and fall through to the shared
                    // final answer below.
                    StreamEventType.MESSAGE_END.value, StreamEventType.TTS_MESSAGE_END.value -> {
                        // handled below together with a missing event
                    }
                    StreamEventType.MESSAGE.value -> {
                        val audioPayload = message.answer
                        // A MESSAGE with a null or empty answer is not forwarded, but it still
                        // returns true.
                        if (!audioPayload.isNullOrEmpty()) {
                            event.invoke(JoyChatAnswer(
                                message.conversationId,
                                message.messageId,
                                message.taskId,
                                audioPayload,
                                message.createdAt,
                                false,
                                message.type,
                                message.feedback,
                                message.messageFiles,
                                null,
                                null
                            ))
                        }
                        return true
                    }
                    else -> {
                        // Any other type is only logged, and nothing is sent to event.
                        AppLogger.error(
                            "Invalid state: type: ${message.type} messageId:${message.messageId}, conversationId:${message.conversationId}, error: ${message.error}"
                        )
                        return false
                    }
                }
            }
            // Reached for MESSAGE_END, TTS_MESSAGE_END or a null message; the ids come from the
            // message first, then from accountInfo. E.g. a null message after an event with
            // conversationId c1 and messageId m1 yields an answer for c1/m1 with that event's
            // createdAt.
            conversationId = message?.conversationId ?: accountInfo?.conversationId
            messageId = message?.messageId ?: accountInfo?.messageId
            // If neither source supplies both ids, the method throws instead of sending an answer.
            if (messageId == null || conversationId == null) {
                throw IllegalStateException("Invalid state: messageId:${messageId}, conversationId:${conversationId}!")
            }
            event.invoke(JoyChatAnswer(
                conversationId,
                messageId,
                null,
                null,
                message?.createdAt ?: accountInfo?.createdAt,
                true,
                message?.type,
                null,
                null,
                null,
                null
            ))
            return false
        }
    }
}
