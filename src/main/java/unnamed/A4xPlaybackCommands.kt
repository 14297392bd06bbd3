package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.random.Random

/*
 * The A4x WebRTC commands RtcClient sends for SD-card playback and the live stream over its data
 * channel, with the envelope every A4x command carries (send time in seconds, connection id, request
 * id, action). The code names the commands (StartPlayCommand, StopLiveCommand) but not their actions
 * or parameter names: "startPlaySdVideo", "stopLive" and "startTime" are CHOSEN, plain names for each
 * command's role.
 */

/** The request ids of A4x commands: "<action>-<clock ms>-<100..999>", as the A4x requests build them. */
object A4xCmdIds {
    @JvmStatic
    fun newRequestId(action: String): String = "$action-${AppWallClock.currentTime(true)}-${Random.nextInt(100, 1000)}"

    /** The send time of a command: the clock in seconds. */
    @JvmStatic
    fun timeStamp(): Long = AppWallClock.currentTime(true) / 1000L
}

/** Where SD-card playback starts: seconds, as RtcClient.startPlaySdVideo's position. */
@Serializable
class PlayPosition(@JvmField val startTime: Long)

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcStartPlaySdVideoCmd")
class A4xWebRtcStartPlaySdVideoCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
    @JvmField val parameters: PlayPosition,
) : A4xWebRtcCmd() {
    constructor(connectionID: String, parameters: PlayPosition) :
        this(A4xCmdIds.timeStamp(), connectionID, A4xCmdIds.newRequestId("startPlaySdVideo"), "startPlaySdVideo", parameters)
}

object A4xWebRtcStartPlaySdVideoCmdSerializer : KSerializer<A4xWebRtcStartPlaySdVideoCmd> by A4xWebRtcStartPlaySdVideoCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcStopLiveCmd")
class A4xWebRtcStopLiveCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd() {
    constructor(connectionID: String) :
        this(A4xCmdIds.timeStamp(), connectionID, A4xCmdIds.newRequestId("stopLive"), "stopLive")
}

object A4xWebRtcStopLiveCmdSerializer : KSerializer<A4xWebRtcStopLiveCmd> by A4xWebRtcStopLiveCmd.serializer()
