package unnamed

import io.agora.rtc2.RtcConnection
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.sync.withLock

/**
 * CoroutineChannelManager.createChannel's job (run through its KeyedJobQueue, key "create-channel"):
 * gets the engine (created with EngineParams.forLiveSessions on first use), makes the channel of
 * [joinInfo] with a client uid of its own, registers it under its channel name, hands the engine the
 * channel's video sink and joins with the ticket's token, publishing the microphone when the session
 * wants it. The answer is the joined channel, or null (logged, the channel left again) when there is no
 * engine or the engine refuses the join; the session then reports Error.
 * The client uid is CHOSEN: a random positive int (the ticket names none; the engine needs one unique
 * in the channel, and recording needs it above zero).
 */
class ChannelJoinCoroutine(
    private val listenerSupplier: ChannelTask,
    private val onStateChange: suspend (PlayerState) -> Unit,
    private val joinInfo: JoinInfo,
    private val videoSink: VideoFrameScreenshotter,
    private val sourceManager: AgoraPlaySourceRef,
    private val paramFetcher: ChannelParamFetcher,
    private val stateSupplier: ChannelTask,
    private val micSupplier: ChannelTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val log = CoroutineChannelManager.log
        val engine = CoroutineChannelManager.getEngine({ EngineParams.forLiveSessions() } as kotlin.jvm.functions.Function0<*>) as AgoraRtcEngineWrapper?
        if (engine == null) {
            log.log("No engine, channel ${joinInfo.channelName} is not created.")
            return null
        }
        val uid = Random.nextInt(1, Int.MAX_VALUE)
        val connection = RtcConnection()
        connection.channelId = joinInfo.channelName
        connection.localUid = uid
        val channelInfo = ChannelInfoModel(joinInfo.channelName, uid, joinInfo.sessionId, connection, joinInfo.token)
        val channel = AgoraChannel(engine, channelInfo, videoSink, sourceManager, paramFetcher)
        CoroutineChannelManager.mutex.withLock {
            CoroutineChannelManager.channels[joinInfo.channelName] = channel
        }
        channelInfo.setActive(true)
        engine.registerVideoFrameObserver(videoSink)

        val micEnabled = micSupplier() == true
        val options = LiveStreamConfig(micEnabled, StreamerRole.Broadcaster.code, AgoraRtcChannelProfile.LiveBroadcasting.profile, 0)
        val joinedConnection = DeviceSettings(joinInfo.channelName, uid)
        channelInfo.rtcConnection = joinedConnection
        val result = engine.joinChannel(joinInfo.token, joinedConnection, options, channel.agoraEngineHolder)
        log.log(
            "Join channel ${joinInfo.channelName}(cli:$uid, sid:${joinInfo.sessionId}, battery:${joinInfo.isBatteryDevice}, " +
                "mic:$micEnabled, state:${stateSupplier()}, listener:${listenerSupplier()}) => $result"
        )
        if (result != 0) {
            channel.leaveChannel("JoinChannelFailed:$result")
            return null
        }
        channel.agoraEventHandler = engine.channelHandlers[joinInfo.channelName] as RtcEventHandler?
        // The channel is joined; the device's joining it moves the session on (DeviceStateCoroutine).
        onStateChange(PlayerState.Connecting)
        return channel
    }
}
