package unnamed;

/**
 * The base of the WebRTC commands sent to a device (com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCmd); its sealed
 * serializer picks each command's own serializer by the command's class.
 */
public abstract class A4xWebRtcCmd {
}
