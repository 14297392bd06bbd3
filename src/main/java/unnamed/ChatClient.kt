/*
 * Runs one chat session over a websocket and keeps its connection state. startChat asks
 * ChatSessionRepository for a socket URL, opens a SocketBuilder wired to the shared listener, and
 * stores the session. After that, the send, history and attachment methods each take the stored
 * session plus credentials from fetchSessionInfo and call the repository. Socket callbacks drive
 * the state machine: status events move state between Connected, Reconnected and Reconnecting, a
 * Closed socket launches reconnect, and errors park the client in Error. Each state change,
 * incoming message and attachment is handed to supportManager on a GlobalScope coroutine, and stop
 * ends the session and drops the socket.
 */
package unnamed

import kotlinx.coroutines.Job
import unnamed.ChatConnectionState as ConnectionState
import unnamed.SessionAuthException as SessionExpiredException
import unnamed.ChatTranscript as ChatMessage
import unnamed.ChatTranscriptType as MessageKind
import unnamed.ChatClientAttachmentData as RemoteAttachment
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

@OptIn(DelicateCoroutinesApi::class)
class ChatClient(private val supportManager: SupportManager) {

    /**
     * Reads go through stateLock. The only assignment is inside setState, which compares and
     * writes under the same lock.
     */
    var state: ConnectionState = ConnectionState.Idle
        get() = stateLock.withLock { field }
        private set

    private val stateLock = ReentrantLock()
    private val sessionMutex: Mutex = Mutex()
    /**
     * For language "en" and country "us" this gives "en-US". With an empty country, "en-" loses
     * its trailing dash and becomes "en".
     */
    private val localeTag: String? = run {
        val language = Locale.getDefault().language.lowercase(Locale.ROOT)
        val country = Locale.getDefault().country.uppercase(Locale.ROOT)
        "$language-$country".removeSuffix("-")
    }

    // Dispatcher used for message translation.
    private val chatScope = newFixedThreadPoolContext(3, "acme.chat.client")

    /**
     * One listener instance is shared by every socket built in startChat and reconnect, so
     * callbacks from any of them update this client.
     */
    private val listener: SocketListener = object : SocketListener {

        override suspend fun onReceive(builder: SocketBuilder, resp: SocketResp) {
            // Response codes other than these two are ignored.
            when (resp.code) {
                SocketErrors.CHAT_MESSAGES_RESP -> {
                    if (resp.data is ChatMessage) {
                        onRemoteMessage(this@ChatClient, resp.data)
                    } else {
                        AppHelper.warnMessage("respoonse data isn't `RemoteMessage`: $resp")
                    }
                }

                SocketErrors.ATTACHMENT_NOTIFY -> {
                    if (resp.data is RemoteAttachment) {
                        onRemoteAttachment(this@ChatClient, resp.data)
                    } else {
                        AppHelper.warnMessage("respoonse data isn't `AttachmentResp`: $resp")
                    }
                }
            }
        }

        override suspend fun onError(builder: SocketBuilder, ex: Throwable) {
            AppHelper.errorMessage("An errors occurred in webSocket lifecycle. cause: ${ex.message}")
            // Setting Error also stops the Closed branch below from launching a reconnect until
            // state leaves Error.
            setState(ConnectionState.Error)
            retryCount = 0
            lastError = ex.message
        }

        override suspend fun onStatusChanged(builder: SocketBuilder, newStatus: SocketStatus) {
            when (newStatus) {
                SocketStatus.Ready, SocketStatus.Connected -> {
                    // Starting at retryCount 2, reconnect raises it to 3, so the next Connected
                    // event takes the else branch: state becomes Reconnected and the count becomes
                    // 4. With a count of 0–2, the client becomes Connected and the count resets.
                    if (retryCount < 3) {
                        setState(ConnectionState.Connected)
                        retryCount = 0
                    } else {
                        setState(ConnectionState.Reconnected)
                        retryCount++
                    }
                }

                SocketStatus.Closed -> {
                    // A reconnect is launched only from a state other than Error, Ended or
                    // Reconnecting and while fewer than 10 attempts are counted. Moving to
                    // Reconnecting first blocks a second Closed event from launching a parallel
                    // reconnect.
                    if (state != ConnectionState.Error && state != ConnectionState.Ended
                        && state != ConnectionState.Reconnecting && retryCount < 10
                    ) {
                        setState(ConnectionState.Reconnecting)
                        GlobalScope.launch {
                            reconnect()
                        }
                    }
                }

                SocketStatus.Usual -> {
                    // Usual never changes state; it only logs when it arrives while idle or ended.
                    if (state == ConnectionState.Idle || state == ConnectionState.Ended) {
                        AppHelper.warnMessage("illegal socket status for state: ${newStatus.name} <- ${state.name}")
                    }
                }

                else -> Unit
            }
        }
    }

    private var socket: SocketBuilder? = null
    private var session: ChatSession? = null
    private var sessionInfo: SessionCredential? = null
    /**
     * Raised by reconnect and by the Reconnected branch. Reset to 0 by a Connected event, onError
     * and stop.
     */
    private var retryCount: Int = 0

    var clientJob: Job? = null
    var lastError: String? = null


    /**
     * Reuses the stored session, so it fails with ChatException once stop has cleared it. Any
     * failure sets Error, which ends the Closed-driven retry loop.
     */
    private suspend fun reconnect() {
        try {
            retryCount++
            val wss = ChatSessionRepository.instance.requestWssUrl(requireSession())
            val newSocket = SocketBuilder(wss.url, listener)
            val activeStatuses = listOf(SocketStatus.Connected, SocketStatus.Connecting)
            val status = newSocket.statusLock.withLock { newSocket.status }
            // connect is called only when the fresh socket is not already connecting or connected.
            // The status is read under the socket's own statusLock.
            if (status !in activeStatuses) {
                newSocket.updateStatus(SocketStatus.Connecting)
                newSocket.client.connect()
            }
            socket = newSocket
        } catch (ex: Throwable) {
            setState(ConnectionState.Error)
            AppHelper.errorMessage("Failed to reconnect websocket. cause: ${ex.message}")
        }
    }

    @Throws(ChatException::class)
    private inline fun requireSession(): ChatSession {
        return session ?: throw ChatException("Cannot find any chat session.")
    }

    suspend fun applyAttachment(uri: String): AttachmentInfo {
        try {
            val cs = requireSession()
            val si = fetchSessionInfo(cs)
            return ChatSessionRepository.instance.requestSessionData(cs, si, uri)
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to apply attachment info. cause: ${ex.message}")
            throw ChatException(ex.message)
        }
    }

    /**
     * Holds sessionMutex for the whole teardown and reads sessionInfo directly. Calling
     * fetchSessionInfo here would suspend forever, because a kotlinx Mutex is not reentrant.
     */
    suspend fun stop() = sessionMutex.withLock {
        val cs = session
        if (cs != null) {
            ChatSessionRepository.instance.endChatSession(cs, sessionInfo)
        }
        // Ended keeps the Closed event from the disconnect below from starting a reconnect.
        setState(ConnectionState.Ended)
        session = null
        socket?.disconnect()
        socket = null

        retryCount = 0
    }

    suspend fun getAttachment(message: String): String {
        try {
            val cs = requireSession()
            val si = fetchSessionInfo(cs)
            return ChatSessionRepository.instance.requestToken(cs, si, message)
        } catch (ex: Throwable) {
            throw ChatException(ex.message)
        }
    }

    /**
     * The mutex serialises callers, so concurrent sends wait for one credential request and then
     * reuse the cached result.
     */
    private suspend fun fetchSessionInfo(cs: ChatSession): SessionCredential {
        return sessionMutex.withLock {
            val info = sessionInfo
            if (info != null && info.sessionId == cs.id) {
                // Cached credentials are reused only for the same session id and while more than
                // 20 s remain before expiry; with expired = 100000, they are reused while
                // AppWallClock.now(true) < 80000, otherwise new ones are requested.
                val targetMillis = info.expired - 20000
                if (targetMillis > AppWallClock.now(true)) {
                    return@withLock info
                }
            }

            // A session id mismatch, a missing cache or a near expiry all land here, and the new
            // credential replaces the cache.
            val newInfo = ChatSessionRepository.instance.requestCredential(cs)
            sessionInfo = newInfo
            return@withLock newInfo
        }
    }

    /**
     * stateLock is a ReentrantLock, so reading state through its locking getter while already
     * holding the lock does not block. The log and the notification run outside the lock and are
     * skipped when the value is unchanged.
     */
    private fun setState(newValue: ConnectionState) {
        val oldState = stateLock.withLock {
            val old = state
            if (old != newValue) state = newValue
            old
        }
        if (oldState != newValue) {
            AppHelper.infoMessage("client state changed from $oldState to $newValue")
            GlobalScope.launch {
                supportManager.notifyStateChanged(oldState, newValue)
            }
        }
    }


    suspend fun sendAttachment(assetNo: String) {
        try {
            val cs = requireSession()
            val si = fetchSessionInfo(cs)
            // Passes assetNo to sendReadReceipt with the current session and credentials; any
            // failure is logged and rethrown as ChatException.
            ChatSessionRepository.instance.sendReadReceipt(cs, si, assetNo)
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to send attachment. cause: ${ex.message}")
            throw ChatException(ex.message)
        }
    }

    suspend fun sendChatEvent(reqType: ChatContentType, assetNo: String?): ChatResult {
        try {
            AppHelper.debugLazy { "`requestType` is $reqType and assetNo: $assetNo" }
            val cs = requireSession()
            // An assetNo of "42" becomes {"messageId":"42"}. A null assetNo sends null data.
            val data = assetNo?.let { "{\"messageId\":\"$it\"}" }
            val si = fetchSessionInfo(cs)
            return ChatSessionRepository.instance.sendChatRequest(reqType, cs, si, data)
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to send chat event. cause: ${ex.message}")
            throw ChatException(ex.message)
        }
    }

    suspend fun sendChatMessage(
        message: String,
        reqType: ChatContentType,
        translate: Boolean,
        autoMessage: Boolean
    ): ChatResult {
        try {
            val textMessage = if (translate) {
                translateMessage(message, null, true)
            } else {
                message
            }

            // The marker line put in front here is what getChatHistory filters on, so auto
            // messages sent this way are left out of fetched history.
            val autoMsg = if (autoMessage) {
                "\$\$nvt:auto_message\$\$\n$textMessage"
            } else {
                textMessage
            }

            val cs = requireSession()
            val si = fetchSessionInfo(cs)
            return ChatSessionRepository.instance.sendChatRequestV2(reqType, cs, si, autoMsg)
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to send chat message. cause: ${ex.message}")
            throw ChatException(ex.message)
        }
    }

    suspend fun getChatHistory(limit: Int?, cursor: String?): ChatHistory {
        try {
            val cs = requireSession()
            val se = ChatSessionRepository.instance
            val si = fetchSessionInfo(cs)

            // Without a limit, 20 messages are requested. The cursor is passed through unchanged,
            // and endCursor and hasMore are returned as the repository gives them.
            val (endCursor, items, hasMore) = se.fetchMessages(cs, si, limit ?: 20, cursor)

            // Drops only text messages whose content starts with the auto-message marker; all
            // other kinds and content types pass.
            val filterItems = items.filter { message ->
                if (message.type == MessageKind.Message && message.contentType == ChatContentType.Text) {
                    return@filter message.content?.startsWith("\$\$nvt:auto_message\$\$\n") != true
                } else {
                    return@filter true
                }
            }

            val newItems = filterItems.map { item ->
                val newContent = item.content?.removeSuffix("\n-----====-----\n")?.replace("\\", "")
                val newContentTranslated =
                    if (item.contentType?.value == ChatContentType.Text.value && localeTag != null && !newContent.isNullOrBlank()) {
                        translateMessage(newContent, localeTag, false)
                    } else {
                        newContent
                    }
                return@map item.copy(content = newContentTranslated)
            }

            return ChatHistory(endCursor, newItems, hasMore)
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to get chat history. cause: ${ex.message}")
            throw ChatException(ex.message)
        }
    }

    /**
     * Logs the attachment as JSON, then forwards it to supportManager without waiting, so the
     * socket callback returns at once.
     */
    private fun onRemoteAttachment(client: ChatClient, data: RemoteAttachment) {
        AppHelper.infoMessage("received remote attachment ${Json.encodeToString(RemoteAttachment.serializer(), data)}")
        GlobalScope.launch {
            sendAttachmentReceived(supportManager, data)
        }
    }

    private fun onRemoteMessage(client: ChatClient, data: ChatMessage) {
        AppHelper.infoMessage("received remote message ${Json.encodeToString(ChatMessage.serializer(), data)}")
        GlobalScope.launch {
            sendReceivedMessage(supportManager, data)
        }
    }

    /**
     * Does nothing while the client is connecting or connected in any form. Otherwise it makes up
     * to three attempts to open a socket for the session.
     */
    suspend fun startChat(sess: ChatSession) {
        val livingStates = listOf(
            ConnectionState.Connected,
            ConnectionState.Reconnected,
            ConnectionState.Connecting,
            ConnectionState.Reconnecting
        )
        if (state in livingStates) {
            AppHelper.warnMessage("The current status of Chat Client is $state, and " +
                    "`startChat` does not need to be called.")
            return
        }

        var cs = sess

        // session is assigned only after a socket is built, and break skips the i == 2 check, so a
        // success on the third try does not set Error.
        for (i in 0..2) {
            try {
                val wss = ChatSessionRepository.instance.requestWssUrl(cs)
                socket?.disconnect()
                val newSocket = SocketBuilder(wss.url, listener)
                val activeStatuses = listOf(SocketStatus.Connected, SocketStatus.Connecting)
                val status = newSocket.statusLock.withLock { newSocket.status }
                if (status !in activeStatuses) {
                    newSocket.updateStatus(SocketStatus.Connecting)
                    newSocket.client.connect()
                }

                socket = newSocket
                session = cs
                break
            } catch (ex: Throwable) {
                AppHelper.errorMessage("Failed to start chat session")
                // Only an expired session is replaced: the old one is ended and a new one opened
                // for the same partner, and that session is used on the next pass. Other errors
                // retry with the same session.
                if (ex is SessionExpiredException) {
                    // try to create a new session then.
                    try {
                        ChatSessionRepository.instance.endChatSession(cs, null)
                        cs = ChatSessionRepository.instance.openChatSession(sess.partnerId, true, sess.userInfo.orEmpty())
                    } catch (se: Throwable) {
                        AppHelper.errorMessage("Failed to re-create chat session. cause: ${se.message}")
                    }
                }
            }
            // Reached only when the third attempt threw, since a success breaks out before this
            // check.
            if (i == 2) {
                setState(ConnectionState.Error)
            }
        }
    }

    // Falls back to the original text when translation fails.
    private suspend fun translateMessage(message: String, targetLanguage: String?, outgoing: Boolean): String {
        // The call runs on the three-thread chatScope pool, so translations do not block the
        // caller's dispatcher.
        return try {
            withContext(chatScope) {
                ChatTranslator.translate(message, targetLanguage, outgoing)
            }
        } catch (ex: Throwable) {
            AppHelper.errorMessage("Failed to invoke message translate. cause: ${ex.message}")
            message
        }
    }

}
