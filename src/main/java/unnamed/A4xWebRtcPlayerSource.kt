/*
 * Runs one WebRTC camera stream as a player media source. connect fetches a play ticket, with
 * retries, then builds an RtcClient and starts it. After that, handleCommand turns named player
 * commands into mute changes, data-channel messages or playback requests on that client. A
 * lock-guarded state field ties the parts together: connect, the command branches, the client
 * (through updateState) and teardown all move it, and accepted changes are pushed to the delegate
 * asynchronously on the source's own three-thread pool. Commands and recording are refused until
 * the state is Connected or Streaming, and disconnect closes the pool as its last step. Stopping a
 * recording rewrites the file so that video starts at its first key frame and buffered PCM audio
 * is repacked into 2048-byte frames with recomputed timestamps.
 */
package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DevicePlayChannelCallType as CallType
import unnamed.PlayerState as ConnectionState2

/**
 * Each instance holds at most one RtcClient at a time. connect creates it, and stop, a failed
 * connect and disconnect close it and clear the reference. The index tags this source in the log
 * tag and in every playback handler callback.
 */
class A4xWebRtcPlayerSource(
    private val sourceId: String,
    override val index: Int,
    connectArgs: TextureVideoRenderer,
    private val handler: PeriodMatcher?,
    private val sdkVersion: String?,
    private val deviceId: String,
    val sourceState: SessionTracer
) : MediaSource, NetworkCallbacks, ThroughputListener, StateListener {

    /**
     * Lazy, so the string is built once on first use; RtcClient also receives it through
     * describe().
     */
    val logTag by lazy { "A4xWbRtcPlayerSource[$index] sourceId: $sourceId" }
    /**
     * Only setState assigns this field, and it does so under stateLock; connect and handleCommand
     * take their snapshots under the lock, while getState and several branch checks read it
     * without the lock.
     */
    private var state: ConnectionState2 = ConnectionState2.Idle

    /** Order among the player's sources. */
    override val priority = 5

    /** 重试间隔 */
    val retryDelay: Int = 0

    /**
     * Receives speed updates and state changes; setListener replaces it, and while it is null
     * those notifications are dropped.
     */
    var delegate: ConnectionListener? = null
    /**
     * Non-null from the point connect builds the client until stop, onConnectFailed or disconnect
     * closes it; every use goes through a null check.
     */
    private var webRtcClient: RtcClient? = null
    /**
     * Built from the renderer argument and registered as a listener in init; releaseVideoTrack
     * removes the video renderer through it, and takeSnapshot captures from its renderer.
     */
    val mediaManager: MediaManager = MediaManager(connectArgs)
    /**
     * Guards reads and writes of state so that the Streaming-to-Connected rule in setState is
     * checked and applied atomically.
     */
    private val stateLock = ReentrantLock()
    /**
     * Job launched by restartPendingJob that only waits for connectJob; kept so that
     * cancelPendingJob can cancel and join it.
     */
    private var pendingJob: Job? = null
    /**
     * Job of the coroutine that last entered connect; disconnect cancels it and the pending job
     * waits on it.
     */
    private var connectJob: Job? = null
    /**
     * Set by connect; stop uses it to also end SD video playback for replay calls, and fetchTicket
     * puts it in its error text.
     */
    private var callType: CallType? = null
    /**
     * Receives this source as its throughput listener, so samples arrive in onThroughput;
     * disconnect stops it.
     */
    private val statsCollector = ThroughputMeter(this)
    /**
     * Built with this source, which implements the congestion, recovery and timeout callbacks
     * below; onThroughput feeds it samples and connect resets it.
     */
    val bitrateMonitor = NetworkStallMonitor(this)
    /**
     * Exchanges stream parameters for a live token; used by connect, playLive and
     * changeResolution.
     */
    private val commandHandler = A4xLiveTicketApi(sourceId, deviceId)
    /**
     * Three-thread dispatcher used for delegate notifications, stall evaluation and playback-list
     * requests; disconnect closes it.
     */
    private val scope = newFixedThreadPoolContext(3, "acmecam.player.a4xwebrtc.source")

    /**
     * Stopped and cleared by releaseVideoTrack once its renderer has been removed.
     */
    var videoTrack: VideoTrackWrapper? = null
    /**
     * Stopped and cleared only by disconnect.
     */
    var audioTrack: LocalMediaTrack? = null

    /**
     * The source stays registered for the media manager's callbacks from construction on; nothing
     * here removes it.
     */
    init {
        mediaManager.listeners.add(this)
    }

    /**
     * Stores the target path on the client's label so that stopRecording can later find and repack
     * the same file. The result code is always 0, and failure shows only in errors: -11000 when
     * there is no client, when the state is not Connected or Streaming, or when the client has no
     * peer.
     */
    override suspend fun startRecording(recordFilePath: String): PlaybackResponse {
        val peerConnection = webRtcClient
        if (peerConnection == null || state.isNoneOf(ConnectionState2.Connected, ConnectionState2.Streaming)) {
            return PlaybackResponse(
                resultCode = 0,
                errors = StatusMessage(
                    -11000,
                    "A4xWebRtc client:${peerConnection != null}, state:${state.name}"
                ),
                recordFileUrl = recordFilePath
            )
        }
        // This must be set before the recorder starts, because stopRecording reads the label back
        // as the file to merge.
        peerConnection.label = recordFilePath
        Logger.infoMessage("A4xWebRtcRecord - peerConnection: ${peerConnection.peer}")
        Logger.infoMessage("A4xWebRtcRecord - saveFilePath: $recordFilePath")
        // started is null only when the client has no peer, and that becomes the not-ready error
        // below.
        val started = peerConnection.peer?.let {
            it.connection.startRecorder(MediaDirection.RecvOnly.toTransceiverDirection().ordinal, recordFilePath)
        }
        val lwErrors = if (started == null) {
            StatusMessage(
                -11000,
                "A4xWebRtc peer connection is not ready."
            )
        } else {
            null
        }

        return PlaybackResponse(
            resultCode = 0,
            errors = lwErrors,
            recordFileUrl = recordFilePath
        )
    }

    /**
     * Mirrors startRecording with code -13000. It stops the recorder, then repacks the labelled
     * file through mergeTrack and maps the result: 0 gives no error, -1 (no label) gives an
     * invalid file, -2 gives a failed repack. Exceptions thrown by mergeTrack reach the caller.
     */
    override suspend fun stopRecording(): PlaybackResponse {
        val peerConnection = webRtcClient
        if (peerConnection == null || state.isNoneOf(ConnectionState2.Connected, ConnectionState2.Streaming)) {

            return PlaybackResponse(
                resultCode = 0,
                errors = StatusMessage(
                    -13000,
                    "A4xWebRtc client:${peerConnection != null}, state:${state.name}"
                )
            )
        }
        // mergeTrack writes its output back to this same path, so on success the returned URL
        // names the repacked file.
        val recordFileUrl = peerConnection.label
        Logger.infoMessage("A4xWebRtcRecord - peerConnection: ${peerConnection.peer}")
        Logger.infoMessage("A4xWebRtcRecord - recordFileUrl: ${peerConnection.label}")
        //停止录制
        peerConnection.peer?.let {
            it.connection.stopRecorder(MediaDirection.RecvOnly.toTransceiverDirection().ordinal)
        }

        val originRecordFileUrl = peerConnection.label
        // -1 is used when the client holds no recorded path at all.
        val errorCode = if (originRecordFileUrl != null) mergeTrack(originRecordFileUrl) else -1

        val lwError = when (errorCode) {
            -2 -> StatusMessage(-13000, "A4xWebRtc reassembly failed")
            -1 -> StatusMessage(-13000, "A4xWebRtc recording file is invalid")
            0 -> null
            else -> StatusMessage(-13000, "A4xWebRtc unknown start recording result:$errorCode")
        }

        return PlaybackResponse(
            resultCode = 0,
            errors = lwError,
            recordFileUrl = recordFileUrl
        ).also {
            Logger.infoMessage("$logTag stopRecord, result:$it")
        }
    }

    /**
     * 把录制文件改名为临时文件，逐帧读出并重新计算时间戳后写回原路径。
     * 返回 0 表示成功，-2 表示重组失败
     */
    private fun mergeTrack(recordFileUrl: String): Int {
        Logger.infoMessage("A4xWebRtcRecord - [origin] recordFileUrl.exists: ${File(recordFileUrl).exists()}")
        Logger.infoMessage("A4xWebRtcRecord - [origin] recordFileUrl.fileLength: ${File(recordFileUrl).length()}")
        // Inserts _webrtc before the extension, so clip.nvt3 becomes clip_webrtc.nvt3, which frees
        // the original path for the rewritten output. The rename result is only logged.
        val tmpRecordFileUrl = recordFileUrl.replace(".nvt3", "_webrtc.nvt3")
        Logger.infoMessage("A4xWebRtcRecord - rename to tmpRecordFileUrl(result: ${File(recordFileUrl).renameTo(File(tmpRecordFileUrl))}): $tmpRecordFileUrl")
        Logger.infoMessage("A4xWebRtcRecord - [in] tmpRecordFileUrl.exists: ${File(tmpRecordFileUrl).exists()}")
        Logger.infoMessage("A4xWebRtcRecord - [in] tmpRecordFileUrl.fileLength: ${File(tmpRecordFileUrl).length()}")
        // 重新打包后的 PCM 音频帧类型
        val pcmAudioType: Int? = 2

        // Input and output use the same record layout: a 4-byte length, an encoded
        // MediaFrameHeader and the payload, with the length covering header plus payload.
        val reader = SliceFileReader(tmpRecordFileUrl)
        val readerFile = reader.source
        // A reader setup failure returns -2 before the output is opened, and the temporary file is
        // left where it is.
        if (!reader.initMessageHandler()) {
            return -2
        }
        // The output goes to the original path; if opening it fails, only the reader is closed and
        // -2 is returned.
        val outputStream = ChannelTicket(recordFileUrl, false)
        try {
            outputStream.open()
        } catch (e: Throwable) {
            Logger.errorMessage(
                "Failed to open file: $recordFileUrl, ${Throwables.describe(e)}",
                A4xWebRtcPlayerSource::class.simpleName
            )
            readerFile.close()
            return -2
        }

        // Staging buffer for PCM audio. Frames are appended at aacPos and drained 2048 bytes at a
        // time, so between frames it holds fewer than 2048 bytes. vTimestamp stays -1 until the
        // first video key frame. audioFrameCount counts audio frames written and drives every
        // audio timestamp.
        val aac = ByteArray(6144)
        var audioFrameCount = 0
        var aacPos = 0
        var vTimestamp = -1
        var audioCodecSampleRate: Int? = null

        try {
        while (true) {
            val localFrameData = reader.readLengthPrefixedBytes()
            // A null read ends the input: leftover PCM is flushed, both files are closed, the
            // temporary file is deleted and 0 is returned.
            if (localFrameData == null) {
                //最后一帧：剩余的 PCM 数据补零到 2048 字节
                aacPos = if (aacPos > 0) aacPos else 0
                if (aacPos > 0) {
                    // Length of one 1024-sample frame in whole milliseconds: 8000 Hz gives 128,
                    // 16000 Hz gives 64, and 44100 Hz gives 23 after truncation.
                    val frameDuration = (1000.0 / (audioCodecSampleRate ?: 8000) * 1024.0).toInt()
                    val remainingAacData = aac.copyOfRange(0, aacPos)
                    val frameHeaderData = MediaFrameHeader(
                        PayloadResult.AUDIO,
                        audioFrameCount * frameDuration,
                        true,
                        false,
                        false,
                        pcmAudioType
                    ).encode()
                    // The length field counts the full 2048 bytes to match the zero padding
                    // written after the data; for example, 500 leftover bytes get 1548 zero bytes.
                    val packetLength = ByteUtilsKt.intToBytes(frameHeaderData.size + 2048).copyOf(4)
                    outputStream.write(packetLength.size, packetLength)
                    outputStream.write(frameHeaderData.size, frameHeaderData)
                    outputStream.write(remainingAacData.size, remainingAacData)
                    val padding = 2048 - aacPos
                    if (padding > 0) {
                        outputStream.write(padding, ByteArray(padding))
                    }
                }
                readerFile.close()
                outputStream.close()
                val tmpFile = File(tmpRecordFileUrl)
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                return 0
            }
            val frameData = localFrameData.payload
            val frameHeader = localFrameData.header
            val timestamp = frameHeader.timestamp
            when (frameHeader.mediaType) {
                PayloadResult.VIDEO -> {
                    // 从第一个关键帧开始写入
                    if (vTimestamp == -1 && frameHeader.keyFrame) {
                        vTimestamp = timestamp
                    }
                    // Video timestamps are rebased on the first key frame: a key frame at 5000
                    // followed by a frame at 5066 are written as 0 and 66. Frames before that key
                    // frame are dropped.
                    if (vTimestamp != -1) {
                        val packetBuf = MediaFrameHeader(
                            frameHeader.mediaType,
                            timestamp - vTimestamp,
                            frameHeader.endOfFrame,
                            frameHeader.keyFrame,
                            frameHeader.omitRtpHeader,
                            frameHeader.audioType
                        ).encode()
                        val packetLength = ByteUtilsKt.intToBytes(packetBuf.size + frameData.size).copyOf(4)
                        outputStream.write(packetLength.size, packetLength)
                        outputStream.write(packetBuf.size, packetBuf)
                        outputStream.write(frameData.size, frameData)
                    }
                }

                PayloadResult.AUDIO -> run audio@{
                    // Audio is dropped until a video key frame has been seen, and also whenever it
                    // predates that key frame, so the output starts with video.
                    if (vTimestamp == -1 || timestamp < vTimestamp) {
                        return@audio
                    }
                    // Type 0 frames pass straight through with a new timestamp. Types 1 (decoded
                    // first) and 2 (copied as is) go into the staging buffer and are written only
                    // by the drain loop.
                    when (frameHeader.audioType) {
                        0 -> {
                            // ADTS：第一次读到时从帧头解析采样率
                            val sampleRate = audioCodecSampleRate ?: run {
                                val adtsFrame = (NotificationHelpers.splitAdtsFrames(frameData) as List<AdtsFrame>?)?.firstOrNull()
                                val rate = if (adtsFrame != null) {
                                    SampleRate.values().firstOrNull { it.value == adtsFrame.header.fixedHeader.sampleRateIndex }
                                        ?.toSampleRate()
                                } else {
                                    null
                                }
                                rate ?: 8000
                            }
                            audioCodecSampleRate = sampleRate
                            // The timestamp comes from the running frame count, not the source
                            // timestamp; for example, frame 3 at 16000 Hz is stamped 3 * 64 = 192.
                            val newFrameHeader = MediaFrameHeader(
                                frameHeader.mediaType,
                                audioFrameCount * (1000.0 / sampleRate * 1024.0).toInt(),
                                frameHeader.endOfFrame,
                                frameHeader.keyFrame,
                                frameHeader.omitRtpHeader,
                                frameHeader.audioType
                            )
                            val packetLength = ByteUtilsKt.intToBytes(newFrameHeader.encode().size + frameData.size).copyOf(4)
                            outputStream.write(packetLength.size, packetLength)
                            val packetBuf = newFrameHeader.encode()
                            outputStream.write(packetBuf.size, packetBuf)
                            outputStream.write(frameData.size, frameData)
                            audioFrameCount++
                        }

                        2 -> {
                            // A frame that would bring the buffer to 6144 bytes or more is dropped
                            // with a log, and return@audio also skips the drain for it. Since
                            // fewer than 2048 bytes are left buffered, only frames of 4097 bytes
                            // or more can hit this; for example, 1000 buffered plus 5200 incoming
                            // gives 6200.
                            if (aacPos + frameData.size >= 6144) {
                                Logger.error(A4xWebRtcPlayerSource::class.java, "buf is full.")
                                return@audio
                            }
                            frameData.copyInto(aac, aacPos)
                            aacPos += frameData.size
                        }

                        1 -> {
                            // The decoded PCM size, not the payload size, is what counts against
                            // the buffer.
                            val pcm = AudioDecoder.decode(frameData)
                            if (aacPos + pcm.size >= 6144) {
                                Logger.error(A4xWebRtcPlayerSource::class.java, "buf is full.")
                                return@audio
                            }
                            pcm.copyInto(aac, aacPos)
                            aacPos += pcm.size
                        }
                    }
                    // 缓冲区中的 PCM 数据按 2048 字节一帧写出
                    var bufferedLength: Int
                    // bufferedLength is read before aacPos drops, so the loop runs once more after
                    // each emitted frame and stops when fewer than 2048 bytes remain; 2500
                    // buffered bytes emit one frame and leave 452.
                    do {
                        val sampleRate = audioCodecSampleRate ?: 8000
                        bufferedLength = if (aacPos > 0) aacPos else 0
                        val frameDuration = (1000.0 / sampleRate * 1024.0).toInt()
                        if (bufferedLength >= 2048) {
                            val pcmFrame = aac.copyOfRange(0, 2048)
                            // Moves the remaining bytes to the front; bytes past aacPos are stale
                            // and are never read.
                            aac.copyOfRange(2048, 6144).copyInto(aac, 0)
                            aacPos -= 2048
                            // Repacked frames are always marked as end of frame and typed as
                            // pcmAudioType, while the key frame and RTP flags come from the input
                            // frame that filled the buffer.
                            val frameHeaderData = MediaFrameHeader(
                                PayloadResult.AUDIO,
                                audioFrameCount * frameDuration,
                                true,
                                frameHeader.keyFrame,
                                frameHeader.omitRtpHeader,
                                pcmAudioType
                            ).encode()
                            val packetLength = ByteUtilsKt.intToBytes(frameHeaderData.size + pcmFrame.size).copyOf(4)
                            outputStream.write(packetLength.size, packetLength)
                            outputStream.write(frameHeaderData.size, frameHeaderData)
                            outputStream.write(pcmFrame.size, pcmFrame)
                            audioFrameCount++
                        }
                    } while (bufferedLength >= 2048)
                }

                else -> {}
            }
        }
        } catch (e: Throwable) {
            // On any exception both files are closed and the error is rethrown to stopRecording;
            // the temporary file is not deleted on this path.
            readerFile.close()
            outputStream.close()
            throw e
        }
    }

    /**
     * Dispatches on command.name, and each branch also checks the concrete command type, so a name
     * paired with another type does nothing. Nothing runs unless the locked snapshot is Connected
     * or Streaming, and some branches narrow that further.
     */
    override suspend fun handleCommand(command: MediaSourceCommand) {
        Logger.infoMessage(
            "${this.logTag} Received a media source command. cmd:${command.name}, state:${state.name}",
            A4xWebRtcPlayerSource::class.simpleName
        )
        val currentState = stateLock.withLock { state }
        if (currentState.isNoneOf(ConnectionState2.Connected, ConnectionState2.Streaming)) {
            Logger.warn(
                A4xWebRtcPlayerSource::class.java,
                "${this.logTag} Cannot handle command, cause the state is ${stateLock.withLock { state }}"
            )
            return
        }

        val commandHandler = commandHandler
        when (command.name) {
            "changePermissions" -> Unit
            "enable_audio_output" -> Unit
            //双向对讲 开启/关闭扬声器
            "enable_speaker" -> {
                if (command is SpeakerStateCommand) {
                    // The command carries an enable flag while the client takes a mute flag, which
                    // is why the value is negated.
                    webRtcClient?.setSpeakerMuted(!command.enableSpeaker)
                }
            }
            //双向对讲 开启/关闭麦克风
            "enable_mic" -> {
                if (command is EnableMicCommand) {
                    webRtcClient?.setMicMuted(!command.enableMic)
                }
            }
            "playLive" -> {
                // The mute flags are applied both before and after the token request.
                if (command is PlayCommand) {
                    webRtcClient?.setSpeakerMuted(!command.isCombinePlaySpeaker)
                    webRtcClient?.setMicMuted(!command.isCombinePlayMic)
                    //开启直播
                    webRtcClient?.run {
                        val liveParams = command.params
                        // The token is requested before the data channel is checked, so a missing
                        // channel still costs a request.
                        val resp = commandHandler.requestTicket(liveParams)
                        val speakerMuted = !command.isCombinePlaySpeaker
                        val micMuted = !command.isCombinePlayMic
                        setMicMuted(micMuted)
                        setSpeakerMuted(speakerMuted)
                        val channel = connectionId
                        // With no data channel, the client's own setState (it takes a ClientState)
                        // marks the client as Error, and the return leaves handleCommand entirely
                        // because run is inline.
                        if (channel == null) {
                            Logger.errorMessage("DataChannel not established when startLive.")
                            setState(ClientState.Error)
                            return
                        }
                        val msg = StartLiveRequest(channel, resp.liveToken)
                        sendCommand(msg, null)
                        liveActive = true
                        playVideoActive = false
                    }
                }
            }
            "stop" -> {
                if (command is StopCommand) {
                    // For replay calls, SD video playback is stopped before the live stream is
                    // stopped and the client closed.
                    if (callType == CallType.Replay) {
                        webRtcClient?.stopPlaySdVideo()
                    }
                    webRtcClient?.stopLive()
                    webRtcClient?.close(ClientState.Idle)
                    webRtcClient = null

                    releaseVideoTrack()
                    setState(ConnectionState2.Disconnected)
                }
            }

            "seek" -> {
                if (command is ReplaySeekRequest) {
                    // While the state is Streaming this request has no effect, because setState
                    // ignores Streaming to Connected.
                    setState(ConnectionState2.Connected)
                    // Integer division truncates, so 90500 becomes 90.
                    val second = command.newPointTimeStamp / 1000L
                    // Results reach the handler only when it is a WebRtcPlaybackHandler, tagged
                    // with this source's index; the code-only failure gets a generated message.
                    webRtcClient?.playback(second, object : PlaybackCallback {
                        override fun onSuccess() {
                            (handler as? WebRtcPlaybackHandler)?.onSeekSuc(index)
                        }

                        override fun onFailed(code: Int, msg: String?) {
                            (handler as? WebRtcPlaybackHandler)?.onSeekFail(index, code, msg)
                        }

                        override fun onFailed(code: Int) {
                            (handler as? WebRtcPlaybackHandler)?.onSeekFail(index, code, "seek error: $code")
                        }
                    })
                }
            }
            "replay" -> {
                if (command is ReplayChannelRequest) {
                    Logger.info(A4xWebRtcPlayerSource::class.java, Logger.Default, "$logTag Received replay command.")
                    webRtcClient?.setSpeakerMuted(!command.isMuteRemote)
                    // Replay always mutes the microphone, whatever the command holds.
                    webRtcClient?.setMicMuted(true)
                    setState(ConnectionState2.Connected)
                    val second = command.startTimeStamp / 1000L
                    webRtcClient?.playback(second, object : PlaybackCallback {
                        override fun onSuccess() {
                            (handler as? WebRtcPlaybackHandler)?.onRePlaySuc(index)
                        }

                        override fun onFailed(code: Int, msg: String?) {
                            (handler as? WebRtcPlaybackHandler)?.onRePlayFail(index, code, msg)
                        }

                        override fun onFailed(code: Int) {
                            (handler as? WebRtcPlaybackHandler)?.onRePlayFail(index, code, "replay error: $code")
                        }
                    })
                }
            }
            "ptz" -> {
                // Sent only while Streaming. Each axis is divided by 20, truncating toward zero,
                // so 45 becomes 2 and -45 becomes -2; PtzParams receives the vertical value first.
                if (command is PtzRequest && state == ConnectionState2.Streaming) {
                    val lefRight = (command.leftRight) / 20
                    val upDown = (command.upDown) / 20
                    webRtcClient?.run {
                        val channel = connectionId
                        if (channel == null) {
                            Logger.errorMessage("DataChannel not established when ptzControl.")
                            setState(ClientState.Error)
                            return
                        }
                        val msg = A4xWebRtcPtzCmd(channel, PtzParams(upDown, lefRight))
                        sendCommand(msg, null)
                    }
                }
            }
            "getPlaybackList" -> {
                Logger.infoMessage("${logTag} command:${command::class.simpleName}, state:${state.name}")
                // Also accepts Buffering here, but the state check at the top of the method has
                // already let through only Connected or Streaming.
                if (command is DeviceKey && state.isOneOf(
                        ConnectionState2.Connected,
                        ConnectionState2.Streaming,
                        ConnectionState2.Buffering
                    )
                ) {
                    // The request runs in its own coroutine on the source pool, so handleCommand
                    // returns without waiting. That coroutine stays suspended until the client
                    // resumes the continuation it was handed.
                    GlobalScope.launch(scope) {
                        suspendCoroutine<Unit?> { continuation ->
                            val liveParams = CallbackParams(
                                command.startTime,
                                command.endTime,
                                command.videoSearchResult
                            )

                            webRtcClient?.requestHistoryList(liveParams, continuation)
                        }
                    }
                }
            }

            "white_light" -> {

                if (command is WhiteLightRequest && state == ConnectionState2.Streaming) {
                    webRtcClient?.run {
                        val enable = command.enabled
                        val channel = connectionId
                        if (channel == null) {
                            Logger.errorMessage("DataChannel not established when toggleWhiteLight.")
                            setState(ClientState.Error)
                            return
                        }
                        // The light state is 2 for on and 1 for off.
                        val msg = A4xWebRtcWhiteLightCmd(channel, LightState(if (!enable) 1 else 2))
                        sendCommand(msg, null)
                    }
                }
            }

            "changeResolution" -> {
                // Allowed while Streaming or Buffering. The new parameters are exchanged for a
                // live token first, and only that token goes over the data channel.
                if (command is ChangeResolutionCommand && state.isOneOf(ConnectionState2.Streaming, ConnectionState2.Buffering)) {
                    val streamInfo = command.streamInfo
                    val resp = commandHandler.requestTicket(streamInfo)
                    webRtcClient?.run {
                        val channel = connectionId
                        if (channel == null) {
                            Logger.errorMessage("DataChannel not established when setLiveResolution.")
                            setState(ClientState.Error)
                            return
                        }
                        eventLogger(1207)
                        val msg = A4xWebRtcResolutionCmd(channel, ResolutionParams(resp.liveToken))
                        sendCommand(msg, null)
                    }
                }
            }
            else -> {
                Logger.warn(
                    A4xWebRtcPlayerSource::class.java,
                    "${logTag} An unsupported command was received. Command: ${command.name}"
                )
            }
        }
    }

    /**
     * Returns at once while Connecting or Connected. Failures in the ticket fetch or the client
     * start end in onConnectFailed, which sets the state to Error.
     */
    override suspend fun connect(callType: CallType, connectMode: ConnectMode) {
        val currentState = stateLock.withLock { state }
        if (currentState.isOneOf(ConnectionState2.Connecting, ConnectionState2.Connected)) {
            Logger.warnMessage("${logTag} The status of the ${A4xWebRtcPlayerSource::class.simpleName} is $currentState, and there is no need to call connect().")
            return
        }
        // Stream parameters are used only when sdkVersion passes gt("1.3.1") and the mode is a
        // CommandPayload; otherwise start receives null.
        val liveParams: VideoResolution? =
            if (sdkVersion.gt("1.3.1") && connectMode is CommandPayload) {
                connectMode.liveParams
            } else null
        // The caller's job is kept for disconnect and the pending job. Any non-null completion
        // cause, cancellation included, moves the state to Error.
        connectJob = coroutineContext[Job]
        coroutineContext[Job]?.invokeOnCompletion { cause ->
            if (cause != null) {
                Logger.errorMessage("${logTag} A4xWebRtcMediaPlayerSource join complete abnormal. cause: ${Throwables.describe(cause)}")
                setState(ConnectionState2.Error)
            }
        }
        // The state becomes Connecting before any network work, so a later connect call returns
        // early.
        bitrateMonitor.reset()
        setState(ConnectionState2.Connecting)
        this.callType = callType
        val webRtcClientConfig = try {
            fetchTicket()
        } catch (e: Throwable) {
            Logger.errorMessage(
                "${logTag} Failed get WebRtcPlayTicket. cause: ${Throwables.describe(e)}",
                A4xWebRtcPlayerSource::class.simpleName
            )
            onConnectFailed()
            return
        }
        // The client gets this source, the playback handler and a callback that forwards its
        // connection events.
        webRtcClient = RtcClient(
            webRtcClientConfig,
            sourceId,
            index,
            this,
            handler,
            this::handleA4xWebRtcClientConnectionEvent
        )
        try {
            val resp = liveParams?.let {
                commandHandler.requestTicket(liveParams)
            }
            // The field is read again after the ticket request; if it has been cleared in the
            // meantime, connect ends without error, and start runs on the client's own scope.
            val a4XWebRtcClient = webRtcClient ?: return
            withContext(a4XWebRtcClient.scope) {
                a4XWebRtcClient.start(resp)
            }
        } catch (e: Throwable) {
            Logger.errorMessage(
                "${logTag} Failed to connect A4xWebRtcMediaPlayerSource. cause: ${Throwables.describe(e)}",
                A4xWebRtcPlayerSource::class.simpleName
            )
            onConnectFailed()
        }
    }


    /**
     * Failure path shared by both connect steps: it tears the client down like stop, but ends in
     * Error instead of Disconnected.
     */
    private fun onConnectFailed() {
        Logger.infoMessage("$logTag onConnectFailed")

        webRtcClient?.stopLive()
        webRtcClient?.close(ClientState.Idle)
        webRtcClient = null

        releaseVideoTrack()

        setState(ConnectionState2.Error)
    }

    /**
     * Cancels the connect job, closes the client, stops both tracks and the throughput meter, then
     * reports Disconnected.
     */
    override suspend fun disconnect() {
        connectJob?.cancel(null)
        webRtcClient?.stopLive()
        webRtcClient?.close(ClientState.Idle)
        webRtcClient = null

        releaseVideoTrack()
        Logger.infoMessage("audioTrack--")
        audioTrack?.stop()
        audioTrack = null
        statsCollector.stop()
        setState(ConnectionState2.Disconnected)
        // A disconnected source is dropped by its player, so its pool is shut down last, after the
        // Disconnected report has been handed to it.
        scope.close()

    }

    /** 先结束上一个后台任务，再启动新的后台任务 */
    suspend fun restartPendingJob() {
        cancelPendingJob()
        // The new job only waits for connectJob, so it completes when the current connect does, or
        // immediately when there is none.
        pendingJob = GlobalScope.launch {
            connectJob?.join()
        }
    }

    /**
     * Waits until the pending job has really finished before clearing it, and does nothing when
     * none is pending.
     */
    suspend fun cancelPendingJob() {
        pendingJob?.cancelAndJoin()
        pendingJob = null
    }

    /**
     * The track is captured first so that the renderer removal and the stop apply to the same
     * instance.
     */
    private fun releaseVideoTrack() {
        Logger.infoMessage("videoTrack--")
        val videoTrackAsInflatable = videoTrack
        val manager = mediaManager
        //注销renderer
        runBlocking(Dispatchers.Main.immediate) {
            // Blocks the caller until the removal has run on the main dispatcher; Main.immediate
            // runs it in place when already on the main thread.
            manager.removeVideoRenderer(videoTrackAsInflatable)
        }
        videoTrack?.stop()
        videoTrack = null
    }

    /**
     * Suspends until ScreenshotFrameListener delivers a frame, then writes its bytes to a randomly
     * named cache file with the format's extension. Returns the path, or null when there is no
     * renderer, no frame, or the write fails.
     */
    override suspend fun takeSnapshot(): String? {
        val renderer = mediaManager.renderer
        val screenshotBuffer = if (renderer == null) {
            null
        } else {
            suspendCancellableCoroutine<Screenshot?> { continuation ->
                renderer.addFrameListener(ScreenshotFrameListener(continuation), 1.0f)
            }
        }
        return if (screenshotBuffer != null) {
            val screenshotFilePath = PathStrings.join(UserSession.cacheDir, "${UUID.randomUUID()}.${screenshotBuffer.format.value}")
            val screenshotChannel = ChannelTicket(screenshotFilePath, false)
            try {
                screenshotChannel.open()
                val bytes = screenshotBuffer.bytes
                screenshotChannel.write(bytes.size, bytes)
                screenshotFilePath
            } catch (e: Throwable) {
                Logger.errorMessage(
                    "Failed to save screenshot. cause: ${e.message}",
                    A4xWebRtcPlayerSource::class.simpleName
                )
                null
            } finally {
                screenshotChannel.close()
            }
        } else {
            null
        }
    }

    /**
     * Each sample goes to the delegate first, then to the stall monitor, which is evaluated with
     * the source pool.
     */
    override fun onThroughput(seconds: Long) {
        delegate?.onSpeedUpdated(this, seconds)
        NetworkStallMonitor.evaluateSample(bitrateMonitor, seconds, scope)
    }

    /**
     * The events are posted to sourceState under its session id; CongestionEvent takes the id
     * first, while the recovery and timeout events take it last.
     */
    override suspend fun onNetworkCongested(timestamp: Long) {
        Logger.info(A4xWebRtcPlayerSource::class.java, Logger.Default, "$logTag NetworkCongested: timestamp: $timestamp")
        val eventBus = sourceState
        eventBus.post(CongestionEvent(eventBus.sessionId, timestamp))
    }

    override suspend fun onNetworkRecovered(congestionStartAt: Long, congestionDuration: Long) {
        Logger.info(
            A4xWebRtcPlayerSource::class.java,
            Logger.Default,
            "$logTag NetworkRecovered: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration"
        )
        val eventBus = sourceState
        val sessionId = eventBus.sessionId
        eventBus.post(StreamRecoveredEvent(congestionStartAt, congestionDuration, sessionId))
    }

    override suspend fun onNetworkTimeout(congestionStartAt: Long, congestionDuration: Long) {
        Logger.info(
            A4xWebRtcPlayerSource::class.java,
            Logger.Default,
            "$logTag NetworkTimeout: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration"
        )
        val eventBus = sourceState
        val sessionId = eventBus.sessionId
        eventBus.post(TimeoutEvent(congestionStartAt, congestionDuration, sessionId))
    }

    override fun setListener(delegate: ConnectionListener) {
        this.delegate = delegate
    }

    override fun getState(): ConnectionState2 {
        return state
    }

    /**
     * Streaming to Connected is refused, so Connected requests from seek and replay cannot demote
     * an active stream. The notification is launched on the pool, so the callback never runs while
     * the lock is held and the caller does not wait for the delegate.
     */
    fun setState(newState: ConnectionState2) {
        Logger.infoMessage("$logTag State change: ${state.name} => ${newState.name}, delegate$delegate")
        stateLock.withLock {
            val prev = state
            if (prev == ConnectionState2.Streaming && newState == ConnectionState2.Connected) {
                Logger.warnMessage("$logTag Ignore state ${newState.name}, current state:${state.name} delegate$delegate")
                return
            }
            state = newState
            // The delegate hears of real changes and of every Streaming report: Streaming twice
            // notifies twice, while Connecting twice notifies once.
            if (newState == ConnectionState2.Streaming || prev != newState) {
                GlobalScope.launch(scope) {
                    delegate?.onStateChanged(this@A4xWebRtcPlayerSource, prev, newState)
                }
            }
        }
    }

    /** RtcClient's log lines start with this source's tag. */
    override fun describe(): String = logTag

    /** The state RtcClient moves this source to (Error when its connection fails). */
    override fun updateState(state: ConnectionState2) {
        setState(state)
    }

    /** 处理 [RtcClient] 上报的连接事件 */
    private fun handleA4xWebRtcClientConnectionEvent(event: Int) {
        // A new ConnectionStatusReporter is built for each event and reports it against this
        // source.
        Logger.infoMessage("$logTag connection event: $event")
        ConnectionStatusReporter(event, this).reportState()
    }

    /** 获取 WebRTC 播放票据，失败时重试 */
    @Throws(TimerException::class)
    private suspend fun fetchTicket(): WebRtcTicket {
        // Calls the ticket API up to four times in a row, with no delay between calls, and any
        // exception counts as an empty result. The trace is begun once, and ChannelAuthSuccess is
        // posted only when a ticket arrives.
        var attempts = 0
        val maxRetries = 3
        sourceState.beginTrace("A4x.WebRtc")
        while (true) {
            val target: WebRtcTicket? = try {
                ApiHolder.service.getWebrtcTicket(sourceId, deviceId)
            } catch (e: Throwable) {
                null
            }

            if (target != null) {
                sourceState.post(ChannelAuthSuccess(sourceState.sessionId))
                return target
            }

            // The count is compared before it is incremented: values 0, 1 and 2 let the loop
            // continue, and the fourth empty result, seen at 3, throws TimerException -2005.
            if (attempts++ >= maxRetries) {
                throw TimerException(-2005, "No A4xWebRtcTicket response for $sourceId, callType:$callType!", null)
            }
        }
    }
}
