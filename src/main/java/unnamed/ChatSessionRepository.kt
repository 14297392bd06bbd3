/*
 * Wraps the participant chat backend behind one object. Each call runs its request on a
 * three-thread dispatcher, maps the response into SDK result types, and turns any failure into
 * BadServerResponseException, or into SessionAuthException when the error looks like an
 * authorization error. openChatSession opens a session through connectCustomer and stores it as
 * JSON in LocalCache under "chatSession_<partnerId>". A stored session is reused while its owner
 * matches the current account, and endChatSession deletes it. Most later calls need the
 * SessionCredential from requestCredential, whose token authorizes them, and a shared mutex
 * serializes opening, WebRTC setup and ending.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.datetime.Instant as Timestamp
import unnamed.ChatTranscript as ChatMessage

object ChatSessionRepository {

    /**
     * Builds the credential from the response: the expiry string is parsed as an instant and
     * converted to epoch milliseconds, then joined with the connection token and the session's
     * providerKey, endpoint and id. An expiry that does not parse also reaches the catch and
     * becomes BadServerResponseException.
     */
    suspend fun requestCredential(session: ChatSession): SessionCredential =
        try {
            val response = withContext(dispatcher) { credentialRequest(session) }
            // This throw is caught below, logged, and rethrown as BadServerResponseException with the same
            // message.
            val key = response.connectionCredentials ?: throw BadServerResponseException("The server returned an empty Credential.", 5)
            SessionCredential(
                Timestamp.parse(key.expiry).toEpochMilliseconds(),
                key.connectionToken,
                session.providerKey,
                session.endpoint,
                session.id,
            )
        } catch (e: Throwable) {
            // Logging happens before classification, so every failure is logged here once,
            // including the empty-credential throw.
            SdkLogger.log(
                2,
                null,
                "Failed to request connection credential. cause: ${e.message}",
                ChatSessionRepository::class.simpleName,
            )
            // Only this exact deny phrase becomes SessionAuthException. Every other failure is
            // rethrown as BadServerResponseException.
            when (e.message?.contains("User is not authorized to access this resource with an explicit deny") == true) {
                true -> throw SessionAuthException(e.message, 5)
                false -> throw BadServerResponseException(e.message, 5)
            }
        }

    /**
     * Returns only the websocket url, and a response without a websocket block is reported as
     * BadServerResponseException.
     */
    suspend fun requestWssUrl(session: ChatSession): WssUrlResult =
        try {
            val response = withContext(dispatcher) { wssRequest(session) }
            val key = response.websocket ?: throw BadServerResponseException("The server returned an empty wss url.", 5)

            Timestamp.parse(key.connectionExpiry).toEpochMilliseconds()
            WssUrlResult(
                wssUrl = key.url,
            )
        } catch (e: Throwable) {
            SdkLogger.log(
                2,
                null,
                "Failed to request wss url. cause: ${e.message}",
                ChatSessionRepository::class.simpleName,
            )
            // This matches more than requestCredential does. A message such as "HTTP 403
            // Forbidden" or one containing "not authorized" becomes SessionAuthException, while
            // "timeout" or a null message becomes BadServerResponseException.
            when (
                e.message?.contains("not authorized") == true ||
                    e.message?.contains("403") == true
            ) {
                true -> throw SessionAuthException(e.message, 5)
                false -> throw BadServerResponseException(e.message, 5)
            }
        }

    suspend fun sendReadReceipt(
        session: ChatSession,
        acpsSession: SessionCredential,
        languageCode: String,
    ) {
        try {
            // Sends languageCode wrapped in a one-element list, authorized by the credential
            // token. Unlike its neighbours, this call does not switch to dispatcher.
            api.completeAttachmentUpload(
                baseUrl = session.endpoint,
                token = acpsSession.token,
                request = CompleteAttachmentUploadInfo(listOf(languageCode)),
            )
        } catch (e: Throwable) {
            throw BadServerResponseException(e.message, 5)
        }
    }

    suspend fun sendChatRequest(
        contentType: ChatContentType,
        session: ChatSession,
        acpsSession: SessionCredential,
        languageCode: String?,
    ) = try {
        // languageCode may be null here, whereas sendChatRequestV2 requires it. In both, localId
        // is the server's absoluteTime in epoch milliseconds, not a locally generated number.
        val response = withContext(dispatcher) {
            chatRequest(session, acpsSession, contentType, languageCode = languageCode)
        }
        ChatResult(
            localId = Timestamp.parse(response.absoluteTime).toEpochMilliseconds(),
            serverId = response.id,
        )
    } catch (e: Throwable) {
        throw BadServerResponseException(e.message, 5)
    }

    suspend fun sendChatRequestV2(
        contentType: ChatContentType,
        session: ChatSession,
        acpsSession: SessionCredential,
        languageCode: String,
    ) = try {
        val response = withContext(dispatcher) { chatRequestV2(session, acpsSession, languageCode, contentType) }
        ChatResult(
            localId = Timestamp.parse(response.absoluteTime).toEpochMilliseconds(),
            serverId = response.id,
        )
    } catch (e: Throwable) {
        throw BadServerResponseException(e.message, 5)
    }

    suspend fun fetchMessages(
        session: ChatSession,
        acpsSession: SessionCredential,
        limit: Int,
        nextPageToken: String?,
    ): ChatMessages =
        try {
            val response = withContext(dispatcher) { messagesRequest(session, acpsSession, limit, nextPageToken) }
            // hasMore comes straight from nextToken. A null token marks the last page and gives
            // false, so a caller can pass nextToken back as nextPageToken until hasMore is false.
            ChatMessages(
                response.nextToken,
                response.transcript.map { ChatMessage.from(it) },
                response.nextToken != null,
            )
        } catch (e: Throwable) {
            throw BadServerResponseException(e.message, 5)
        }

    suspend fun requestToken(session: ChatSession, acpsSession: SessionCredential, languageCode: String) =
        try {
            withContext(dispatcher) {
                // languageCode is sent as the attachmentId, and only the url of the returned
                // attachment is handed back.
                api.getAttachment(
                    baseUrl = session.endpoint,
                    token = acpsSession.token,
                    attachmentId = languageCode,
                ).url
            }
        } catch (e: Throwable) {
            throw BadServerResponseException(e.message, 5)
        }

    suspend fun endChatSession(session: ChatSession, acpsSession: SessionCredential?) {
        // The mutex is held for the whole teardown, so it cannot interleave with openChatSession
        // creating a session for the same store.
        mutex.withLock {
            try {
                // With no credential passed in, one is fetched. If that fails, the failure is
                // logged and the value becomes null, so the disconnect is skipped rather than
                // aborting the teardown.
                val sessionData =
                    acpsSession
                        ?: try {
                            requestCredential(session)
                        } catch (e: Throwable) {
                            SdkLogger.log(
                                2,
                                null,
                                "Failed to request connection credential while end chat session. cause: ${e.message}",
                                ChatSessionRepository::class.simpleName,
                            )
                            null
                        }
                sessionData?.let {
                    api.disconnectParticipant(
                        baseUrl = session.endpoint,
                        token = sessionData.token,
                        request = DisconnectParticipantRequest(),
                    )
                }
            } catch (e: Throwable) {
                // Disconnect errors are only logged, so endChatSession never throws for server
                // failures.
                SdkLogger.log(
                    2,
                    null,
                    "Failed to end chat session. cause: ${e.message}",
                    ChatSessionRepository::class.simpleName,
                )
            } finally {
                // This runs in every outcome, so the cached session is dropped even when the
                // server was never told. The next openChatSession for this partner then connects
                // afresh.
                removeCachedSession(session)
            }
        }
    }

    suspend fun requestSessionData(
        session: ChatSession,
        acpsAuth: SessionCredential,
        languageCode: String,
    ) = try {
        withContext(dispatcher) {
            // Returns whatever sessionDataRequest yields, with no mapping.
            sessionDataRequest(session, acpsAuth, languageCode)
        }
    } catch (e: Throwable) {
        throw BadServerResponseException(e.message, 5)
    }

    suspend fun openChatSession(partnerId: String, resetCache: Boolean, userInfo: Map<String, Any?>): ChatSession {
        // The lock covers only the cache read. A malformed stored value throws from decoding here,
        // outside the try, so it reaches the caller unwrapped.
        mutex.withLock { readCachedSession(partnerId) }?.let { session ->
            // A cached session is reused only when it belongs to the current user.
            if (!resetCache &&
                session.owner == ((AppServices.accountManager.store as UserInfoStore).currentAccount()?.userId ?: 0)
            ) {
                // Example: with resetCache false, a cached owner of 42 and a current userId of 42,
                // the cached session is returned without a network call. With no signed-in
                // account, the owner is compared against 0.
                return session
            }
            // A reset, or a session owned by someone else, is removed before connecting, so a
            // failed connect leaves no stale entry behind.
            ChatSessionRepository.removeCachedSession(session)
        }
        return try {
            mutex.withLock {
                // The cast to Map<String, String> is unchecked because of type erasure, so
                // non-string values are not rejected here.
                val response = withContext(dispatcher) { connectCustomer(userInfo as Map<String, String>, partnerId) }
                // Only the region from the response becomes the endpoint, through
                // buildParticipantUrl. The other fields map response identifiers onto the
                // session's own names.
                val session = ChatSession(
                    partnerId = partnerId,
                    userInfo = userInfo as Map<String, String>,
                    endpoint = ConnectConstants.buildParticipantUrl(response.region),
                    wssUrl = response.participantToken,
                    deviceKey = response.contactId,
                    providerKey = response.participantId,
                    owner = (AppServices.accountManager.store as UserInfoStore).currentAccount()?.userId ?: 0,
                )
                // When LocalCache.store is null, the session is still returned but not persisted,
                // so a later open cannot reuse it.
                LocalCache.store?.putString(
                    "chatSession_" + session.partnerId,
                    json.encodeToString(ChatSession.serializer(), session),
                )
                session
            }
        } catch (e: Throwable) {
            throw BadServerResponseException(e.message, 5)
        }
    }

    suspend fun requestWebrtcSession(partnerId: String, userInfo: LinkedHashMap<String, Any?>) =
        try {
            mutex.withLock {
                val session = withContext(dispatcher) { connectWebRtc(userInfo as Map<String, String>, partnerId) }
                // A missing connectionData throws inside the try and is rewrapped with the same
                // message. Unlike openChatSession, this path neither reads nor writes the cache,
                // and it uses region as the endpoint unchanged.
                val connection = session.connectionData
                    ?: throw BadServerResponseException("getWebrtcAcpsChatToken returned an empty connection data.", 5)

                WebrtcSession(
                    partnerId = partnerId,
                    userInfo = userInfo,
                    endpoint = session.region,
                    wssUrl = session.participantToken,
                    deviceKey = session.contactId,
                    providerKey = session.participantId,
                    owner = (AppServices.accountManager.store as UserInfoStore).currentAccount()?.userId ?: 0,
                    connectionData = connection,
                )
            }
        } catch (e: Throwable) {
            throw BadServerResponseException(e.message, 5)
        }

    // Cached sessions are stored as JSON under "chatSession_<partnerId>".
    fun readCachedSession(partnerId: String): ChatSession? {
        // Without a store, every lookup yields null, so openChatSession always connects.
        val store = LocalCache.store ?: return null
        val key = "chatSession_" + partnerId
        // Typed read of the stored value; only the String branch applies here.
        val type: KClass<*> = String::class
        val value: String? = when (type) {
            Int::class -> store.getInt(key) as String?
            Long::class -> store.getLong(key) as String?
            String::class -> store.getString(key)
            Float::class -> store.getFloat(key) as String?
            Double::class -> store.getDouble(key) as String?
            Boolean::class -> store.getBoolean(key) as String?
            else -> throw IllegalArgumentException("Invalid type!")
        }
        if (value != null) {
            // The nullable serializer lets a stored JSON null decode to null instead of throwing.
            return json.decodeFromString(ChatSession.serializer().nullable, value)
        }
        return null
    }

    fun removeCachedSession(session: ChatSession) {
        LocalCache.store?.remove("chatSession_" + session.partnerId)
    }

    // region object members
    /** The repository itself, as ChatClient reaches it (ChatSessionRepository.instance). */
    val instance: ChatSessionRepository get() = this
    /**
     * There are three threads shared by every request, so at most three dispatcher blocks run at
     * once across all callers.
     */
    val dispatcher = newFixedThreadPoolContext(3, "netvue.chatSession.provider")
    val mutex = Mutex()
    val api = ParticipantApiClient()
    /**
     * encodeDefaults writes default-valued fields, so the stored session is complete.
     * ignoreUnknownKeys lets stored or received JSON with extra fields still decode. explicitNulls
     * false omits null properties when encoding and reads absent nullable ones as null.
     */
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        allowStructuredMapKeys = true
        explicitNulls = false
    }
    // endregion
}
