/*
 * Drives one WebRTC connection from the client side: a signalling channel carries the SDP offer,
 * the device's answer and ICE candidates, and a data channel carries JSON control commands to the
 * device. start builds the peer connection and data channel, adds local tracks and stores a local
 * offer, then opens signalling. The offer is sent once both onSignalConnected and a PEER_IN
 * message have arrived, whichever comes last. handleSdpAnswer sets the remote description and then
 * releases the queued candidates in both directions. stateLock guards peer, dataChannel and
 * remoteSessionDescriptionSet, which the signalling callbacks, the answer handling and close all
 * touch, and close tears everything down in a fixed order before shutting down the executor.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import org.webrtc.DataChannel
import org.webrtc.SessionDescription
import unnamed.SdpOfferPayload as Identifier
import unnamed.SdpOfferPayload

/**
 * 基于 WebRTC 原生 API 的纯客户端实现
 *
 * 通过信令通道交换 SDP / ICE，通过 DataChannel 向设备发送控制命令。
 */
class RtcClient(
    private val config: WebRtcTicket,
    val clientId: String,
    val platformId: Int,
    @JvmField val stateHandler: StateListener,
    private val permissionChecker: PeriodMatcher?,
    val eventLogger: (Int) -> Unit,
) {
    init {
        // The whole ticket is logged once, at construction.
        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "A4X Ticket:\n$config", 2)
    }

    /**
     * Four-thread named executor. sendTransceiverOffer's task and the traffic sampler started on
     * Connected run on it, and close shuts it down last.
     */
    val scope = ThrowableUtils2.newNamedScheduledExecutor(
        4,
        "netvue.a4x-webrtc-client-$clientId"
    )
    //信令通道
    private val signalChannel: SignalChannel = SignalChannel(
        config,
        this,
        eventLogger
    )

    /**
     * Maps a command's key to the callback sent with it. sendCommand adds the entries, and sending
     * the same key again replaces the earlier callback.
     */
    val callbackMap = mutableMapOf<String, suspend (JsonElement?) -> Unit>()

    /**
     * Only setState assigns it, and setState also starts or cancels the jobs tied to each state.
     */
    var state: ClientState = ClientState.Idle
        private set

    /**
     * Fixed at construction and sent with every SDP offer and ICE candidate message. For example,
     * platformId 2 gives "Android-2-" followed by the value of AppWallClock.current(true).
     */
    private val version: String = "Android-$platformId-${AppWallClock.current(true)}"
    /**
     * Holds the sender ids from PEER_IN messages. Because it is a set, a repeated PEER_IN from one
     * sender counts once, and deviceConnected turns false only when PEER_OUT removes the last id.
     */
    private val remotePeers = mutableSetOf<String>()

    private val enqueueOperation = RtcOperationQueue(5)

    private val stateLock = ReentrantLock() //peer、dataChannel、remoteSessionDescriptionSet
    var peer: PeerHolder? = null

    /** 标记远程 SDP Answer 是否已设置 */
    @JvmField var remoteSessionDescriptionSet = false

    private var dataChannel: DataChannelHolder? = null

    /** SDP Offer 缓存 */
    private var localOffer: LocalSdp? = null

    /** 认证信息 */
    private var peerInfo: ConnectResponse? = null

    var label: String? = null

    /** Mic 静音状态 */
    private var micMuted: Boolean = false

    @JvmField val iceCache = IceCache()

    /**
     * Holds remote candidates that arrived before the answer was applied. They are added under
     * stateLock and drained by addPendingIceCandidates.
     */
    private val pendingCandidates = mutableListOf<IceCandidateDetail>()

    /** 连接 ID */
    var connectionId: String? = null

    /**当前本地视频流 */
    @JvmField var videoTrack: TrackHolder? = null

    /** 扬声器音轨 */
    @JvmField var speakerTrack: TrackHolder? = null

    /** 麦克风音轨 */
    @JvmField var micTrack: TrackWrapper? = null

    /**
     * The traffic sampler's job while Connected. setState cancels it on Disconnected and replaces
     * it on each Connected.
     */
    var connectedJob: Job? = null

    /** 是否正在直播 */
    var liveActive: Boolean = false

    /** 是否正在播放 SD 视频 */
    var playVideoActive: Boolean = false

    /** 信令通道连接状态 */
    private var signalConnected = false

    /** 设备连接状态 */
    @JvmField var deviceConnected = false

    /** RtcTrafficSampler's last byte sample of each received stream. */
    val byteSamples = ByteSampleStore()

    /** The bytes received since the client connected (RtcTrafficSampler adds to it). */
    val metrics = RtcTrafficMetrics()

    /** The state of the client's data channel (Closed while it has none). */
    val dataChannelState: ChannelState
        get() = dataChannel?.let { DataChannelHolder.mapState(it.channel.state()) } ?: ChannelState.Closed

    /*
     * The start of a connection (A4xWebRtcPlayerSource: client.start(liveTicket) right after building the
     * client) and the signalling side that answers it. The first commit holds the pieces (offer, answer,
     * candidates, commands) but not this flow; it is written from them: the peer connection with the
     * ticket's ICE servers and the client's data channel, the local tracks and the offer, then the
     * signalling channel. The device's messages (key "action", or "messageType") are CHOSEN:
     * PEER_IN/PEER_OUT (the device joins/leaves, with its "connectionId"), SDP_ANSWER and ICE_CANDIDATE,
     * each with a base64 JSON "messagePayload" and "senderClientId".
     */

    /** Connects: the peer, the data channel, the local tracks and offer, then the signalling channel. */
    suspend fun start(ticket: LiveTicket?) {
        // Connecting is set before any work, so a failure anywhere below can move straight to
        // Error.
        setState(ClientState.Connecting)
        label = ticket?.liveToken
        try {
            // A null server list becomes an empty one. Each entry becomes its own IceServer built
            // from that single URL.
            val servers = (config.iceServers ?: emptyList()).map { org.webrtc.PeerConnection.IceServer.builder(listOf(it)).createIceServer() }
            val holder = PeerHolder(PeerConfig(org.webrtc.PeerConnection.RTCConfiguration(servers)), this)
            // peer and dataChannel are assigned together under the same lock that the candidate
            // handling and sendCommand take.
            stateLock.lock()
            try {
                peer = holder
                // The observer is attached to the new channel. A null result leaves dataChannel
                // null, and sendCommand then refuses every command.
                dataChannel = PeerHolder.createDataChannel(holder, this)?.also { DataChannelObserver(it.channel, this) }
            } finally {
                stateLock.unlock()
            }
            // Tracks are added before the offer is created so that the offer includes them. Both
            // methods log their own failures instead of throwing.
            acquireLocalTracks()
            createOffer()
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(RtcClient::class.java, "Failed to create the peer connection. cause: ${Throwables.describe(e)}", null, 2)
            setState(ClientState.Error)
            return
        }
        // A false result from connect also ends in Error. Otherwise the offer goes out later, from
        // onSignalConnected or from a PEER_IN message.
        if (!signalChannel.connect()) {
            setState(ClientState.Error)
        }
    }

    /** The signalling channel is open: the offer goes out once the device is there too. */
    fun onSignalConnected() {
        // Set before sendSdpOffer, which checks it. If the device has not joined yet, that send is
        // skipped and a later PEER_IN sends the offer.
        signalConnected = true
        eventLogger.invoke(1201)
        sendSdpOffer()
    }

    /** The signalling channel closed; a client that was not closed on purpose is disconnected. */
    fun onSignalClosed(reason: String) {
        SdkLogger.infoMessage("Signal channel closed: $reason, state=${state.name}")
        signalConnected = false
        // Only a Connecting or Connected client is closed as Disconnected. A close notice that
        // arrives in Idle, Disconnected or Error changes nothing.
        if (state == ClientState.Connecting || state == ClientState.Connected) {
            onDisconnected()
        }
    }

    /** One message of the signalling channel. */
    suspend fun onSignalMessage(text: String) {
        // Text that is not a JSON object is logged and dropped.
        val message = try {
            Json.parseToJsonElement(text).jsonObject
        } catch (e: Exception) {
            LogUtils.logExceptionFor(RtcClient::class.java, "Unreadable signalling message: $text", null, 2)
            return
        }
        // Reads a top-level string field. A missing key, a JSON null or a nested object or array
        // all give null.
        fun field(key: String) = (message[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
        // "action" wins over "messageType" when both are present.
        val type = field("action") ?: field("messageType")
        // A message without a sender id uses the empty string, which then goes into remotePeers
        // like any other id.
        val sender = field("senderClientId") ?: ""
        // The payload is Base64 text that wraps JSON. Invalid Base64 throws out of this method, as
        // does unreadable JSON in the branches below.
        val payload = field("messagePayload")?.let { String(java.util.Base64.getDecoder().decode(it)) }
        when (type) {
            "PEER_IN" -> {
                remotePeers.add(sender)
                // Takes the message's connectionId, otherwise keeps the current one, otherwise
                // falls back to clientId.
                connectionId = field("connectionId") ?: connectionId ?: clientId
                deviceConnected = true
                // Every PEER_IN sends the stored offer again, as long as the signalling channel is
                // up.
                sendSdpOffer()
            }
            "PEER_OUT" -> {
                remotePeers.remove(sender)
                if (remotePeers.isEmpty()) {
                    deviceConnected = false
                }
            }
            "SDP_ANSWER" -> {
                // Only the "sdp" string of the payload is used, and a payload without it is
                // ignored.
                val sdp = payload?.let { (Json.parseToJsonElement(it).jsonObject["sdp"] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull }
                if (sdp != null) handleSdpAnswer(sdp, sender)
            }
            "ICE_CANDIDATE" -> {
                val candidate = payload?.let { Json.decodeFromString(IceCandidatePayload.serializer(), it) } ?: return
                val ice = org.webrtc.IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate)
                stateLock.lock()
                try {
                    // A candidate can be applied only after the remote description is set. Earlier
                    // candidates wait in pendingCandidates until handleSdpAnswer drains them under
                    // this same lock.
                    if (remoteSessionDescriptionSet) {
                        peer?.connection?.addIceCandidate(ice)
                    } else {
                        // Only the raw candidate wrapped in this entry is read later, by
                        // addPendingIceCandidates.
                        pendingCandidates.add(IceCandidateDetail("", 0, "", 0L, "", 0, "", null, null, 0, "", 0, 0, ice))
                    }
                } finally {
                    stateLock.unlock()
                }
            }
            else -> SdkLogger.infoMessage("Ignore signalling message: $type")
        }
    }

    /** The data channel opened: the client is connected. */
    fun onDataChannelOpen() {
        // A connection that opened without a connectionId from PEER_IN uses clientId, so commands
        // that need an id can still be sent.
        if (connectionId == null) {
            connectionId = clientId
        }
        setState(ClientState.Connected)
    }

    fun close(closeState: ClientState) {
        SdkLogger.infoMessage(
            "A4xWebClient.close: connectionId=$connectionId, state=${closeState.name}"
        )

        // 0. 通知设备端停止直播/SD 视频流
        connectionId?.let { connId ->
            when {
                // Live takes precedence over SD playback. Both stop commands, and the close
                // command after them, go through the data channel, so this step must run before
                // step 2 disposes the channel.
                liveActive -> {
                    stopLive()
                }
                playVideoActive -> {
                    stopPlaySdVideo()
                }
            }

            // Sent whenever a connectionId exists, even if no stream was active.
            val stopCommand = A4xWebRtcCloseCmd(connId)
            sendCommand(stopCommand, null)
        }

        // 1. 关闭信令通道
        try {
            // A failure here is only logged, so the data channel and the peer are still released.
            signalChannel.disconnect()
        } catch (e: Throwable) {
            LogUtils.logThrowableFor(
                RtcClient::class.java,
                "A4xWebClient.close: Failed to close SignalChannel. cause: ${Throwables.describe(e)}", null, 2
            )
        }

        // 2. 释放 DataChannel
        stateLock.lock()
        try {
            dataChannel?.let {
                // The observer is unregistered before dispose, so no callbacks reach this client
                // from a channel that is being torn down.
                it.channel.unregisterObserver()
                it.channel.dispose()
            }
        } catch (e: Throwable) {
            SdkLogger.warnMessage(
                "A4xWebClient.close: Failed to close DataChannel. cause: ${Throwables.describe(e)}",
                RtcClient::class.simpleName
            )
        } finally {
            // Cleared in finally, so even a failed dispose leaves no channel for sendCommand to
            // use.
            dataChannel = null
            stateLock.unlock()
        }

        // 3. 关闭 PeerConnection 并停止所有音视频轨道
        stateLock.lock()
        try {
            peer?.let { peerHolder ->
                peerHolder.remoteTracks.values.forEach { (it as TrackWrapper).stop() }
                // Remote tracks are stopped and forgotten before the connection they belong to is
                // disposed.
                peerHolder.remoteTracks.clear()
                peerHolder.connection.dispose()
            }
        } catch (e: Throwable) {
            SdkLogger.warnMessage(
                "A4xWebClient.close: Failed to close PeerConnection. cause: ${Throwables.describe(e)}",
                RtcClient::class.simpleName
            )
        } finally {
            // Also cleared when disposal throws.
            peer = null
            stateLock.unlock()
        }

        // 4. 清除所有 Track 引用
        micTrack = null
        videoTrack = null
        speakerTrack = null

        // 5. 重置会话状态
        remoteSessionDescriptionSet = false
        // Resetting these makes sendSdpOffer skip and makes new remote candidates queue again.
        // Candidates already queued are dropped.
        signalConnected = false
        deviceConnected = false
        pendingCandidates.clear()

        // setState runs while the executor is still open. The jobs it launches on GlobalScope,
        // such as RestartJob on Disconnected, do not depend on this executor.
        setState(closeState)

        // 6. 关闭线程池
        // A closed client is not started again: the source builds a new client for its next connect.
        scope.close()
    }

    /**
     * 获取本地媒体轨道
     *
     * 先检查麦克风权限，再按权限结果获取本地媒体流并添加到 PeerConnection
     */
    suspend fun acquireLocalTracks() {
        eventLogger.invoke(1000)

        // Stays false when there is no permission checker or the request throws, and the stream is
        // then requested with false.
        var granted = false
        try {
            if (permissionChecker != null) {
                permissionChecker.requestPermission(RequestPermission.RecordAudio)
                granted = permissionChecker.isPermissionGranted(RequestPermission.RecordAudio)
            }
            SdkLogger.infoMessage(
                "RecordAudio permission granted: $granted",
                RtcClient::class.simpleName
            )
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "Unable to get recording permission for cause: ${Throwables.describe(e)}", null, 2
            )
        }

        try {
            // The permission result is passed on when the local stream is requested, and the
            // result is cast to LocalStream.
            val stream = CipherAlgorithm.DEFAULT.delegate.call(granted) as LocalStream
            for (item in stream.tracks) {
                val track = item as TrackWrapper
                val kindName = track.kind.name
                val enabled = track.track.enabled()
                val id = track.track.id()
                // These labels are used only in the log line below.
                val trackLabel = when (track.kind) {
                    TrackKind.Audio -> "microphone"
                    TrackKind.Video -> "camera"
                }
                SdkLogger.infoMessage(
                    "Add local MediaTrack: $kindName, enabled: $enabled, id: $id, label: $trackLabel",
                    RtcClient::class.simpleName
                )
                // A mute chosen with setMicMuted before the tracks existed is applied here. For
                // example, micMuted true disables the new microphone track at once.
                if (track.kind == TrackKind.Audio) {
                    micTrack = track
                    val newEnabled = !micMuted
                    val mediaTrack = track.track
                    if (newEnabled != mediaTrack.enabled()) {
                        mediaTrack.setEnabled(newEnabled)
                        track.setEnabled(newEnabled)
                    }
                }
                // With no peer, no track is added. An exception ends the loop, and tracks already
                // added stay added.
                peer?.addTrack(track, stream)
            }
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "MediaDevices.getUserMedia(audio=$granted) exception: ${Throwables.describe(e)}", null, 2
            )
        }
    }

    /**
     * 重新创建 SDP Offer，并通过 DataChannel 发送给设备端
     */
    suspend fun sendTransceiverOffer(transceiverType: String) {

        // Creates a fresh offer from the current peer. With no peer or a failed offer, nothing is
        // sent.
        val offer = (peer?.createOffer(OfferOptions(null)) as LocalSdp?) ?: run {
            SdkLogger.errorMessage(
                "Failed to createOffer when changeTransceiverOffer."
            )
            return
        }

        // H264 编码需要移除 H265 媒体行
        var sdpString = offer.description
        // The comparison ignores case, so both "H264" and "h264" trigger the filtering.
        if (transceiverType.lowercase() == "h264") {
            // Removes each H265 rtpmap line together with the line after it. For example,
            // "a=rtpmap:98 H265/90000\r\na=fmtp:98 ...\r\n" is cut out. The payload numbers on
            // other lines stay as they are.
            sdpString = Pattern.compile("a=rtpmap:\\d+ H265/90000\\r\\n.*?\\r\\n")
                .matcher(sdpString)
                .replaceAll("")
        }

        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "New Transceiver SDP Offer: $sdpString", 2)

        // The task receives the offer as created, not the filtered text. It is started before
        // connectionId is checked.
        GlobalScope.launch(scope, block = ChangeResolutionTask(this, offer, null, 2) as suspend CoroutineScope.() -> Unit)

        // Without a connection id the client moves to Error, although the task above has already
        // started.
        val connId = connectionId ?: run {
            SdkLogger.errorMessage(
                "DataChannel not established when change TransceiverOffer."
            )
            setState(ClientState.Error)
            return
        }

        // The filtered SDP reaches the device over the data channel, not over signalling.
        val sendOfferCommand = A4xWebRtcChangeTransceiverOfferCmd(connId, IdWrapper(sdpString))
        sendCommand(sendOfferCommand, null)
    }

    /**
     * 创建 SDP Offer 并设置本地描述
     */
    suspend fun createOffer() {
        // With no peer the cast gives null and the method returns. localOffer stays null, so
        // sendSdpOffer keeps skipping.
        val offer = peer?.createOffer(OfferOptions(null)) as LocalSdp?
        if (offer == null) {
            SdkLogger.errorMessage("Failed to create SDP offer!")
            return
        }

        // Stored before setLocalDescription, so sendSdpOffer still sends the offer even if that
        // call fails.
        localOffer = offer
        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "The SDP Offer information has been obtained.", 2)
        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "SDP Offer: ${offer.description}", 2)

        // 设置本地描述
        try {
            // Errors are logged without rethrowing, so start goes on to open signalling.
            peer?.setLocalDescription(offer)
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "Failed to setLocalDescription. cause: ${e.message}", null, 2
            )
        }
    }

    /**
     * 处理收到的 SDP Answer
     */
    suspend fun handleSdpAnswer(sdpAnswerContent: String, sender: String) {
        try {
            val signalingState = peer?.connection?.signalingState()?.let {
                PeerStateMapper.signaling(it)
            }
            SdkLogger.infoMessage(
                "Handle SDP Answer: sender=$sender, signalingState=${signalingState?.name}",
                RtcClient::class.simpleName
            )

            // The answer is applied only while the peer waits for one (HaveLocalOffer). With no
            // peer this value is null and the answer is dropped.
            val pc = peer?.connection?.signalingState()?.let {
                PeerStateMapper.signaling(it)
            }
            if (pc != PeerSignalingState.HaveLocalOffer) return

            // An answer that arrives after one has already been applied is ignored here.
            stateLock.lock()
            val currentPeer = try {
                if (remoteSessionDescriptionSet) {
                    SdkLogger.warnMessage("Ignore SDP Answer!")
                    return
                }
                peer
            } finally {
                stateLock.unlock()
            }
            // The coroutine waits until SdpSetObserver resumes the continuation. stateLock is not
            // held during the wait, so other messages can be handled meanwhile.
            if (currentPeer != null) {
                val answerSdp =
                    SessionDescription(SessionDescription.Type.ANSWER, sdpAnswerContent)

                // 设置远端描述 (stateLock is not held while suspended)
                suspendCoroutine<Unit> { continuation ->
                    currentPeer.connection.setRemoteDescription(
                        SdpSetObserver(continuation),
                        answerSdp
                    )
                }
            }
            stateLock.lock()
            try {
                // Checked again after the wait. If close or another answer changed peer or the
                // flag meanwhile, nothing is flushed.
                if (!remoteSessionDescriptionSet && peer === currentPeer) {
                    // The flag is set, then cached local candidates are sent and queued remote
                    // ones applied, all under the same lock. An ICE_CANDIDATE message therefore
                    // cannot land in pendingCandidates after the drain.
                    remoteSessionDescriptionSet = true

                    // 协商完成后发送缓存的本地 Candidate，并添加待处理的远端 Candidate
                    flushIceCandidates()
                    addPendingIceCandidates()
                }
            } finally {
                stateLock.unlock()
            }
        } catch (e: Throwable) {
            // Any exception is logged and swallowed. If it happens before the flag is set, the
            // flag stays false and queued candidates stay queued.
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "Failed to handle SDP Answer. cause: ${Throwables.describe(e)}", null, 2
            )
        }
    }

    /**
     * 发送缓存的 ICE Candidates
     */
    fun flushIceCandidates() {
        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "Sending cached ICE candidates to device..", 2)

        // iceCache.lock is held for the whole loop. When called from handleSdpAnswer, stateLock is
        // already held, so stateLock is taken before iceCache.lock.
        val lock = iceCache.lock
        lock.lock()
        try {
            // Sends the cached candidates without removing them from the cache.
            for (cached in iceCache.candidates) {
                sendIceCandidate(cached as IceCandidateDetail)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * 通过信令通道发送单个 ICE Candidate
     */
    fun sendIceCandidate(candidate: IceCandidateDetail) {
        val platform = platformId.toString()
        // Only the index, the mid and the candidate line of the raw candidate are sent. The other
        // fields of IceCandidateDetail stay local.
        val payload = IceCandidatePayload(candidate.raw.sdpMLineIndex, candidate.raw.sdpMid, candidate.raw.sdp)
        LogUtils.logWithTag(
            SignalChannel::class.java,
            AppHelper.ZERO,
            "Send Candidate: ${Json.encodeToString(IceCandidatePayload.serializer(), payload)}", 2
        )
        signalChannel.eventLogger.invoke(1204)
        val type = SignalType.IceCandidate.getValue()
        // The JSON text is turned into UTF-8 bytes and passed through ProtocolConstants.encode
        // before it goes into the message.
        val data = ProtocolConstants.encode(
            Json.encodeToString(IceCandidatePayload.serializer(), payload).encodeToByteArray()
        )
        signalChannel.send(IceCandidateMessage(type, data, clientId, platform, version))
    }

    fun onDisconnected() {
        // Every disconnect goes through close, so the Disconnected state and its RestartJob follow
        // the full teardown.
        close(ClientState.Disconnected)
    }

    /**
     * 停止播放 SD 视频
     */
    fun stopPlaySdVideo() {
        SdkLogger.infoMessage(
            "stopPlaySDVideo -> connectionId: $connectionId, state: ${state.name}"
        )
        // Without a connection id nothing is sent, and this is not treated as an error.
        connectionId?.let { connId ->
            val cmd = A4xWebRtcStopPlaySdVideoCmd(connId)
            sendCommand(cmd, null)
        }
    }

    /**
     * 开始播放 SD 视频
     */
    fun startPlaySdVideo(position: Long, callback: (suspend (JsonElement?) -> Unit)?) {
        // Unlike stopPlaySdVideo, a missing id here moves the client to Error.
        val connId = connectionId
        if (connId == null) {
            SdkLogger.errorMessage("DataChannel not established when startPlaySDVideo.")
            setState(ClientState.Error)
            return
        }
        sendCommand(A4xWebRtcStartPlaySdVideoCmd(connId, PlayPosition(position)), callback)
        // The flags are set once the command has been handed to sendCommand, even if it could not
        // be delivered. close reads them to choose the stop command.
        playVideoActive = true
        liveActive = false
    }

    /**
     * Plays the SD-card video from position (seconds, for a replay start or a seek). The callback's
     * onSuccess is registered as the start command's callback (callbackMap, under the command's key);
     * without a connection nothing is sent and the client moves to Error, as startPlaySdVideo does.
     */
    fun playback(position: Long, callback: PlaybackCallback) {
        // The JSON result passed to the callback is ignored.
        startPlaySdVideo(position) { callback.onSuccess() }
    }

    fun setMicMuted(muted: Boolean) {
        // Kept even without a track, so acquireLocalTracks applies it to the microphone track it
        // adds later.
        micMuted = muted
        try {
            micTrack?.let { track ->
                val newEnabled = !muted
                val mediaTrack = track.track
                // Both the platform track and its wrapper are updated, and only when the state
                // really changes.
                if (newEnabled != mediaTrack.enabled()) {
                    mediaTrack.setEnabled(newEnabled)
                    track.setEnabled(newEnabled)
                }
            }
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "Failed to set local mic. cause: $e", null, 2
            )
        }
    }

    fun setSpeakerMuted(muted: Boolean) {
        // Unlike setMicMuted, the value is not stored, so it has no effect while speakerTrack is
        // null.
        try {
            speakerTrack?.let { speaker ->
                val newEnabled = !muted
                val track = speaker as TrackWrapper
                val mediaTrack = track.track
                if (newEnabled != mediaTrack.enabled()) {
                    mediaTrack.setEnabled(newEnabled)
                    track.setEnabled(newEnabled)
                }
            }
        } catch (e: Throwable) {
            LogUtils.logExceptionFor(
                RtcClient::class.java,
                "Failed to set local speaker. cause: $e", null, 2
            )
        }
    }

    /**
     * 添加待处理的 ICE Candidates
     */
    fun addPendingIceCandidates() {
        if (pendingCandidates.isEmpty()) return

        for (candidate in pendingCandidates) {
            // With no peer the add counts as failed. Each candidate is tried once.
            val added = peer?.connection?.addIceCandidate(candidate.raw) ?: false
            if (added) {
                LogUtils.logWithTag(
                    RtcClient::class.java,
                    AppHelper.ZERO,
                    "Successfully added remote Ice-Candidate.", 2
                )
            } else {
                LogUtils.logWithTag(
                    RtcClient::class.java,
                    AppHelper.ZERO,
                    "Failed to add remote Ice-Candidate.", 2
                )
            }
        }

        // Cleared whether or not each add succeeded, so candidates that failed are not retried.
        pendingCandidates.clear()
    }

    /**
     * 发送 SDP Offer 到设备
     *
     * 需要信令通道已连接、设备已连接且本地 Offer 已就绪
     */
    fun sendSdpOffer() {

        // All three checks are needed because both onSignalConnected and PEER_IN call this method.
        // Whichever arrives second finds both flags set.
        if (!signalConnected) {
            LogUtils.logThrowableFor(
                RtcClient::class.java,
                "Signal client is not connected, skip sending SDP offer.", null, 2
            )
            return
        }

        if (!deviceConnected) {
            LogUtils.logThrowableFor(
                RtcClient::class.java,
                "Device(Master) is not connected, skip sending SDP offer.", null, 2
            )
            return
        }

        val sdpOffer = localOffer ?: run {
            LogUtils.logThrowableFor(
                RtcClient::class.java,
                "SDP Offer is not ready, cannot send SDP offer to device.", null, 2
            )
            return
        }

        LogUtils.logWithTag(
            RtcClient::class.java,
            AppHelper.ZERO,
            "Sending SDP Offer to device..", 2
        )

        val sdp = sdpOffer.description
        val platform = platformId.toString()
        // The token is null when peerInfo is null, and the message is then built with a null
        // token.
        val token = peerInfo?.token
        signalChannel.eventLogger.invoke(1202)
        val type = SignalType.SdpOffer.getValue()
        // As with candidates, the JSON is turned into UTF-8 bytes and passed through
        // ProtocolConstants.encode.
        val data = ProtocolConstants.encode(
            Json.encodeToString(SdpOfferPayload.serializer(), SdpOfferPayload(sdp)).encodeToByteArray()
        )
        signalChannel.send(SdpOfferMessage(type, data, clientId, platform, version, token))
    }

    /**
     * 通过 DataChannel 向设备发送命令（去掉 type 字段后的 JSON）
     */
    fun sendCommand(command: A4xWebRtcCmd, callback: (suspend (JsonElement?) -> Unit)?) {
        // This first check runs without stateLock. The channel state is checked again under the
        // lock below.
        if (dataChannel == null) {
            SdkLogger.warnMessage("==========================")
            LogUtils.logThrowableFor(
                RtcClient::class.java,
                "DataChannel is not established, cannot send cmd: $command", null, 2
            )
            SdkLogger.warnMessage("==========================")
            return
        }

        // Serialized with the command serializer, then the "type" key is dropped. For example,
        // {"type":"x","connectionId":"c1"} is sent as {"connectionId":"c1"}, with the other keys
        // kept in their order.
        val jsonObject = Json.encodeToJsonElement(A4xWebRtcCmdSerializerFactory().invoke() as KSerializer<A4xWebRtcCmd>, command).jsonObject
        val fields = LinkedHashMap<String, JsonElement>()
        for ((key, value) in jsonObject) {
            if (key != "type") {
                fields[key] = value
            }
        }
        val payload = Json.encodeToString(
            MapSerializer(String.serializer(), JsonElement.serializer()),
            fields
        )

        if (callback != null) {
            // Registered before sending, the callback stays in callbackMap even if the send below
            // fails.
            callbackMap[command.key] = callback
        }

        stateLock.lock()
        try {
            val channelState = dataChannel?.let { DataChannelHolder.mapState(it.channel.state()) }
            // A command goes out only when the data channel is Open and the peer connection maps
            // to Connected. Otherwise it falls through to the "not ready" log.
            val ready = if (channelState == ChannelState.Open) {
                val connectionState = peer?.let { PeerStateMapper.connection(it.connection.connectionState()) }
                connectionState == PlayerState.Connected
            } else {
                false
            }

            val channelStateName = channelState?.name
            val peerStateName = peer?.let { PeerStateMapper.connection(it.connection.connectionState()) }?.name
            LogUtils.logWithTag(
                RtcClient::class.java,
                AppHelper.ZERO,
                "Send CMD to data channel(state=$channelStateName). peer.conn.state:$peerStateName, cmd:$payload", 2
            )

            if (ready) {
                val holder = dataChannel
                if (holder != null) {
                    // The false flag marks the buffer as text, so the device receives the JSON as
                    // a text message.
                    val buffer = DataChannel.Buffer(ByteBuffer.wrap(payload.encodeToByteArray()), false)
                    // A false return is only logged, and the command is not retried.
                    if (holder.channel.send(buffer)) {
                        LogUtils.logWithTag(RtcClient::class.java, AppHelper.ZERO, "Successfully sent data to DataChannel.", 2)
                        return
                    }
                    LogUtils.logExceptionFor(RtcClient::class.java, "Failed to send data to DataChannel.", null, 2)
                }
                return
            }
        } finally {
            stateLock.unlock()
        }
        LogUtils.logExceptionFor(RtcClient::class.java, "DataChannel is not ready.", null, 2)
    }

    /**
     * 停止直播
     *
     * 没有远端 Peer 且已连接时，发送 StopLive 命令给设备端
     */
    fun stopLive() {
        if (remotePeers.isEmpty()) {
            SdkLogger.infoMessage(
                "stopLive: noPeerIn, state=${state.name}(Send stopLive cmd when connected)"
            )
            try {
                // Exceptions from sending are logged here, so close can carry on after calling
                // stopLive.
                if (state == ClientState.Connected) {
                    connectionId?.let {
                        sendCommand(A4xWebRtcStopLiveCmd(it), null)
                    }
                }
            } catch (e: Throwable) {
                LogUtils.logExceptionFor(
                    RtcClient::class.java,
                    "Failed to stop live for reason ${e.message}", null, 2
                )
            }
        } else {
            SdkLogger.infoMessage(
                "stopLive -> peerIn.size=${remotePeers.size}, state=${state.name}(Do Nothing!)"
            )
        }
    }
    fun setState(newState: ClientState) {

        // The state is stored first, so the jobs started below already see the new value.
        state = newState

        val tag = stateHandler.describe()
        LogUtils.logWithTag(
            StateListener::class.java,
            AppHelper.ZERO,
            "$tag State change to $newState", 2
        )

        // 根据状态变化执行对应操作

        when (newState) {
            ClientState.Idle -> { // 0
            }
            ClientState.Connecting -> { // 1
            }
            ClientState.Connected -> { // 2
                // The listener is notified on GlobalScope, outside this client's executor.
                GlobalScope.launch(block = ConnectedNotifyJob(stateHandler, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            ClientState.Disconnected -> { // 3
                // Launched on GlobalScope, so it is not affected when close shuts down the
                // executor right afterwards.
                GlobalScope.launch(block = RestartJob(stateHandler, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            // Error is the only state that is reported to the listener directly and at once.
            ClientState.Error -> { // 4
                // 通知上层
                stateHandler.updateState(PlayerState.Error)
            }
        }
        // 状态转换时取消旧任务
        when (newState) {
            ClientState.Disconnected -> {
                connectedJob?.cancel(null)
                connectedJob = null
            }
            ClientState.Connected -> {
                connectedJob?.cancel(null)
                // Any earlier sampler is cancelled first, so only one sampler job is kept per
                // client even when Connected is set twice.
                connectedJob = GlobalScope.launch(scope, block = RtcTrafficSampler(this) as suspend CoroutineScope.() -> Unit)
            }

            else -> {

            }
        }
    }
}
