package unnamed;

/**
 * The base of the WebRTC commands sent to a device (com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCmd); its sealed
 * serializer picks each command's own serializer by the command's class.
 */
public abstract class A4xWebRtcCmd {
    /**
     * The command's request id (the requestID field every command carries), which the device's answer
     * names: RtcClient.callbackMap keeps a command's callback under it. Null for a command without one.
     */
    public String getKey() {
        try {
            Object id = getClass().getField("requestID").get(this);
            return id instanceof String ? (String) id : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
