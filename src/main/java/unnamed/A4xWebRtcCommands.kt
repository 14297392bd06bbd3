package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * A4x WebRTC commands that A4xWebRtcCmd's sealed serializer (A4xWebRtcCmdSerializerFactory) lists and
 * that the code builds nowhere: each carries the envelope every A4x command of the code carries (the
 * send time, the connection and request ids, the action), as A4xWebRtcStopPlaySdVideoCmd does. Each
 * *Serializer object is the class's generated serializer under the name the factory uses.
 */

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCloseCmd")
class A4xWebRtcCloseCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd() {
    /** RtcClient.close's command (the code's StopCommand): the connection ends; action "close" (chosen). */
    constructor(connectionID: String) :
        this(A4xCmdIds.timeStamp(), connectionID, A4xCmdIds.newRequestId("close"), "close")
}

object A4xWebRtcCloseCmdSerializer : KSerializer<A4xWebRtcCloseCmd> by A4xWebRtcCloseCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcAddIceCandidateCmd")
class A4xWebRtcAddIceCandidateCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcAddIceCandidateCmdSerializer : KSerializer<A4xWebRtcAddIceCandidateCmd> by A4xWebRtcAddIceCandidateCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcRemoveIceCandidateCmd")
class A4xWebRtcRemoveIceCandidateCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcRemoveIceCandidateCmdSerializer : KSerializer<A4xWebRtcRemoveIceCandidateCmd> by A4xWebRtcRemoveIceCandidateCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcSetRemoteDescriptionCmd")
class A4xWebRtcSetRemoteDescriptionCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcSetRemoteDescriptionCmdSerializer : KSerializer<A4xWebRtcSetRemoteDescriptionCmd> by A4xWebRtcSetRemoteDescriptionCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcSetLocalDescriptionCmd")
class A4xWebRtcSetLocalDescriptionCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcSetLocalDescriptionCmdSerializer : KSerializer<A4xWebRtcSetLocalDescriptionCmd> by A4xWebRtcSetLocalDescriptionCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCreateOfferCmd")
class A4xWebRtcCreateOfferCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcCreateOfferCmdSerializer : KSerializer<A4xWebRtcCreateOfferCmd> by A4xWebRtcCreateOfferCmd.serializer()

@Serializable
@SerialName("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCreateAnswerCmd")
class A4xWebRtcCreateAnswerCmd(
    @JvmField val timeStamp: Long,
    @JvmField val connectionID: String,
    @JvmField val requestID: String,
    @JvmField val action: String,
) : A4xWebRtcCmd()

object A4xWebRtcCreateAnswerCmdSerializer : KSerializer<A4xWebRtcCreateAnswerCmd> by A4xWebRtcCreateAnswerCmd.serializer()
