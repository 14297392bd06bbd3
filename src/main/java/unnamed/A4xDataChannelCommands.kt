package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.random.Random

/*
 * The camera commands A4xWebRtcPlayerSource sends over its WebRTC data channel (RtcClient.sendCommand,
 * which drops "type" and sends the rest): each carries the envelope the other A4x commands carry (send
 * time in seconds, connection id, request id, action) and its parameters. The actions are the names the
 * source logs them under; the parameter field names are chosen, the code does not show them.
 */

private fun a4xRequestId(action: String): String {
    val now = AppWallClock.currentTime(true)
    return "$action-$now-${Random.nextInt(100, 1000)}"
}

/** A turn of the camera: up/down and left/right steps. */
@Serializable
class PtzParams(@JvmField val upDown: Int, @JvmField val leftRight: Int)

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcPtzCmd")
class A4xWebRtcPtzCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
    @JvmField val parameters: PtzParams,
) : A4xWebRtcCmd() {
    constructor(connectionID: String, parameters: PtzParams) :
        this(AppWallClock.currentTime(true) / 1000L, connectionID, a4xRequestId("ptzControl"), "ptzControl", parameters)
}

object A4xWebRtcPtzCmdSerializer : KSerializer<A4xWebRtcPtzCmd> by A4xWebRtcPtzCmd.serializer()

/** The white light's state: 1 off, 2 on. */
@Serializable
class LightState(@JvmField val state: Int)

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcWhiteLightCmd")
class A4xWebRtcWhiteLightCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
    @JvmField val parameters: LightState,
) : A4xWebRtcCmd() {
    constructor(connectionID: String, parameters: LightState) :
        this(AppWallClock.currentTime(true) / 1000L, connectionID, a4xRequestId("toggleWhiteLight"), "toggleWhiteLight", parameters)
}

object A4xWebRtcWhiteLightCmdSerializer : KSerializer<A4xWebRtcWhiteLightCmd> by A4xWebRtcWhiteLightCmd.serializer()

/** The live ticket of the resolution the camera is to switch to. */
@Serializable
class ResolutionParams(@JvmField val liveToken: String)

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcResolutionCmd")
class A4xWebRtcResolutionCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
    @JvmField val parameters: ResolutionParams,
) : A4xWebRtcCmd() {
    constructor(connectionID: String, parameters: ResolutionParams) :
        this(AppWallClock.currentTime(true) / 1000L, connectionID, a4xRequestId("setLiveResolution"), "setLiveResolution", parameters)
}

object A4xWebRtcResolutionCmdSerializer : KSerializer<A4xWebRtcResolutionCmd> by A4xWebRtcResolutionCmd.serializer()

/** The range (ms) of SD-card history a getPlaybackList asks the camera for, and the search result it is for. */
class CallbackParams(@JvmField val startTime: Long, @JvmField val endTime: Long, @JvmField val videoSearchResult: Any?)
