package unnamed;

import kotlin.Unit;

/**
 * Logs that the camera is ready, for the Agora engine's onCameraReady (RtcEventHandler). Moved out of
 * the merged SwitchedFunction, where it stood as kind 22.
 */
public final class CameraReadyLogger implements ConfigBlock {
    @Override
    public Object invoke(Object object) {
        AgoraRtcEngineHolder agoraRtcEngineHolder = (AgoraRtcEngineHolder)object;
        agoraRtcEngineHolder.getClass();
        BillingLogger.log(agoraRtcEngineHolder.log, "Camera ready");
        return Unit.INSTANCE;
    }
}
