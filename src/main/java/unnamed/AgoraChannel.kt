/*
 * Wraps one device's RTC channel on the shared engine wrapper, holding its connection, event
 * handler and recording state. It switches the device's microphone and speaker and sends JSON
 * commands over a data stream. onConnected marks channelInfo.joined. leaveChannel undoes the setup
 * in order: it drops the channel from CoroutineChannelManager.channels under that manager's mutex,
 * releases and leaves the connection, marks the channel inactive and sends a stats report through
 * the play source's session. Microphone and speaker changes are made only when channelInfo.sid is
 * 0.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.IVideoFrameObserver
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class AgoraChannel(
    val agoraEngine: AgoraRtcEngineWrapper,
    @JvmField val channelInfo: ChannelInfoModel,
    val videoFrameObserver: IVideoFrameObserver,
    val jobs: AgoraPlaySourceRef,
    val audioFormatProvider: ChannelParamFetcher,
) {

    /**
     * Set elsewhere; when it is non-null, leaveChannel releases it on the engine before leaving.
     */
    var rtcConnection: RtcConnection? = null
    var agoraEventHandler: RtcEventHandler? = null
    /** The media recorder of a recording in progress (Session.startRecording), and what it records to. */
    var recorder: RtcMediaRecorder? = null
    var recordingConfig: RecordingConfig? = null
    /**
     * Every line this channel logs carries its channel id in the tag.
     */
    @JvmField val logger = CapturingLogger("AgoraChannel_${channelInfo.channelId}")
    val agoraEngineHolder = AgoraRtcEngineHolder(this, jobs)

    /**
     * A non-null token from the fetcher is stored as channelInfo.sessionId. A null token leaves
     * sessionId unchanged and is returned as is.
     */
    suspend fun refreshToken(): String? {
        val token = audioFormatProvider.fetchToken(channelInfo)
        token?.let { channelInfo.sessionId = token }
        return token
    }

    fun leaveChannel(reason: String?) {
        val clientUid = channelInfo.uid
        CapturingLogger.log(logger, "Destroy channel, cli:$clientUid/${channelInfo.joined}, dev.joined:${channelInfo.deviceJoined}.")
        val serialNumber = channelInfo.device.channelId
        // runBlocking holds the calling thread until the shared mutex is free. Because that Mutex
        // is not reentrant, a caller that already holds it would wait forever.
        runBlocking { CoroutineChannelManager.mutex.withLock {
            CoroutineChannelManager.channels.remove(serialNumber)
        } }
        rtcConnection?.let { agoraEngine.releaseConnection(it) }
        CapturingLogger.log(logger, "leave channel")
        val result = agoraEngine.leaveConnection(channelInfo.device)
        // joined is cleared whatever leaveConnection returned; the result is only logged.
        channelInfo.joined = false
        CapturingLogger.log(logger, "Leave channel(cli:$clientUid/${channelInfo.joined}, dev.joined:${channelInfo.deviceJoined}, result:$result")
        channelInfo.setActive(false)
        val session = jobs.session
        session.sendCommand(StatsReportCoroutine(session, reason, null, 4) as suspend () -> Unit)
    }

    fun onConnected(clientUid: Int, elapsed: Int, reconnecting: Boolean) {
        val deviceId = channelInfo.uid
        // Only the callback for this channel's own uid marks it joined; other uids are only
        // logged.
        if (clientUid == deviceId) {
            channelInfo.joined = true
        }
        val msg = "connected to server, clientUid:$deviceId/$clientUid" +
                ", rejoin:$reconnecting, elapsed=$elapsed"
        CapturingLogger.log(logger, msg)
    }

    /**
     * With sid 0, enabling sets the recording volume to 400 and publishes the microphone track,
     * and disabling sets it to 0 and stops publishing. Any other sid is only logged.
     */
    fun setMicrophoneEnabled(enabled: Boolean) {
        val connection = channelInfo.device
        val serial = channelInfo.sid
        if (serial == 0) {
            val action = if (enabled) "enable" else "disable"
            CapturingLogger.log(logger, "$action microphone, connection:$connection")
            if (enabled) {
                val prevRecord = agoraEngine.adjustRecordingVolume(400)
                val result = agoraEngine.applyOption(connection, ChannelMediaOptions().apply { publishMicrophoneTrack = true })
                CapturingLogger.log(logger, "enable microphone, ret=-1/$prevRecord/$result")
            } else {
                val prevRecord = agoraEngine.adjustRecordingVolume(0)
                val result = agoraEngine.applyOption(connection, ChannelMediaOptions().apply { publishMicrophoneTrack = false })
                CapturingLogger.log(logger, "disable microphone, ret=-1/$prevRecord/$result")
            }
        } else {
            CapturingLogger.log(logger, "ignore mic ctrl, sid:$serial")
        }
    }

    fun setSpeakerEnabled(enabled: Boolean) {
        val connection = channelInfo.device
        val serial = channelInfo.sid
        val engine = agoraEngine
        val log = logger
        // With sid 0 the playback volume follows enabled, 400 or 0. With any other sid it is set
        // to 0 even when enabled is true.
        if (serial == 0) {
            if (enabled) {
                val result = engine.adjustPlaybackVolume(400)
                val sb = StringBuilder()
                sb.append("enable speaker: sid:").append(serial)
                    .append(", uid=").append(connection.localUid).append(", ret=").append(result)
                CapturingLogger.log(log, sb.toString())
            } else {
                val result = engine.adjustPlaybackVolume(0)
                val sb = StringBuilder()
                sb.append("disable speaker: sid:").append(serial)
                    .append(", uid=").append(connection.localUid).append(", ret=").append(result)
                CapturingLogger.log(log, sb.toString())
            }
        } else {
            val result = engine.adjustPlaybackVolume(0)
            val sb = StringBuilder()
            sb.append("disable speaker: sid:").append(serial)
                .append(", uid=").append(connection.localUid).append(", ret=").append(result)
            CapturingLogger.log(log, sb.toString())
        }
    }

    /** The data stream device messages go on (sendCommand), opened on the first message; -1 until then. */
    var dataStreamId: Int = -1

    /**
     * Sends a message to the device in this channel on the engine's data stream, as JSON text: a
     * select-channel request (the channel name and the request as SelectChannelInfo), a PTZ turn or
     * the white light switch. The message shapes (keys "action", "channel", "request", "x", "y",
     * "enabled") are chosen. Answers the engine's result code (0 when sent).
     */
    fun sendCommand(command: Any): Int {
        // Each known command type maps to its own key set. An unmatched type returns -2 before any
        // data stream is opened.
        val message: Map<String, JsonElement> = when (command) {
            is ReportRequest -> mapOf(
                "action" to JsonPrimitive("selectChannel"),
                "channel" to JsonPrimitive(channelInfo.channelId),
                "request" to Json.encodeToJsonElement(SelectChannelInfoSerializer.INSTANCE as KSerializer<ReportRequest>, command),
            )
            is PtzCommand -> mapOf("action" to JsonPrimitive(command.action), "x" to JsonPrimitive(command.x), "y" to JsonPrimitive(command.y))
            is LightCommand -> mapOf("action" to JsonPrimitive(command.action), "enabled" to JsonPrimitive(command.enabled))
            is MediaSourceCommand -> mapOf("action" to JsonPrimitive(command.action))
            else -> {
                CapturingLogger.log(logger, "ignore unknown command $command")
                return -2
            }
        }
        val connection = channelInfo.device
        // The stream is created once and reused. If createDataStream returns, say, -3, then -3 is
        // returned and dataStreamId stays -1, so the next command tries again.
        if (dataStreamId < 0) {
            val streamId = agoraEngine.createDataStream(connection)
            if (streamId < 0) {
                CapturingLogger.log(logger, "create data stream failed, ret=$streamId, command:$command")
                return streamId
            }
            dataStreamId = streamId
        }
        // The JSON object text is sent as UTF-8 bytes, and the engine's result code is returned
        // unchanged.
        val result = agoraEngine.sendStreamMessage(connection, dataStreamId, JsonObject(message).toString().toByteArray())
        CapturingLogger.log(logger, "send $command, stream:$dataStreamId, ret=$result")
        return result
    }
}
