/*
 * Holds the arguments of an RTC subscribe-state change. Depending on mode, it logs a video or
 * audio line through the engine holder's logger, or posts a CameraEventHandler built from those
 * arguments. The type of the payload depends on mode: a channel-name String for 0 and 1, and the
 * SDK's video source type for any other mode.
 */
package unnamed;

import kotlin.Unit;
import io.agora.rtc2.Constants;

public final class SubscribeStateAction implements ConfigBlock {
    public final int elapsedMs;
    public final int oldState;
    public final int newState;
    public final int uid;
    /**
     * Must match the mode. A payload of the wrong type throws ClassCastException in invoke.
     */
    public final Object payload;
    public final int mode;

    public SubscribeStateAction(Object obj, final int uid, final int oldState, final int newState, final int elapsedMs, final int mode) {
        super();
        this.mode = mode;
        this.payload = obj;
        this.uid = uid;
        this.oldState = oldState;
        this.newState = newState;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final Object invoke(Object obj) {
        String channelName;
        switch (this.mode) {
            case 0:
                String channel = (String) this.payload;
                AgoraRtcEngineHolder engine = (AgoraRtcEngineHolder) obj;
                // A null engine holder throws NullPointerException here.
                engine.getClass();
                // A null channel is logged as an empty name, so the line reads "channel:, uid:…".
                channelName = channel != null ? channel : "";
                BillingLogger LOG = engine.log;
                StringBuilder sb = new StringBuilder("Video subscribe state: channel:");
                sb.append(channelName);
                sb.append(", uid:");
                sb.append(this.uid);
                sb.append(", ");
                sb.append(this.oldState);
                sb.append("->");
                sb.append(this.newState);
                sb.append(", elapsedMs:");
                sb.append(this.elapsedMs);
                // For example, channel "c", uid 7, states 1 to 2 and 20 ms give "Video subscribe
                // state: channel:c, uid:7, 1->2, elapsedMs:20".
                BillingLogger.log(LOG, sb.toString());
                return Unit.INSTANCE;
            case 1:
                channel = (String) this.payload;
                engine = (AgoraRtcEngineHolder) obj;
                engine.getClass();
                channelName = channel != null ? channel : "";
                LOG = engine.log;
                sb = new StringBuilder("Audio subscribe state: channel:");
                sb.append(channelName);
                sb.append(", uid:");
                sb.append(this.uid);
                sb.append(", ");
                sb.append(this.oldState);
                sb.append("->");
                sb.append(this.newState);
                sb.append(", elapsedMs:");
                sb.append(this.elapsedMs);
                // Same format as the video line, with an "Audio" prefix.
                BillingLogger.log(LOG, sb.toString());
                return Unit.INSTANCE;
            default:
                Constants.VideoSourceType videoSourceType = (Constants.VideoSourceType) this.payload;
                AgoraRtcEngineHolder engineHolder = (AgoraRtcEngineHolder) obj;
                engineHolder.getClass();
                VideoSourceType videoSource;
                // The SDK enum is converted to the local VideoSourceType through its integer
                // value. A null payload gives a null source.
                if (videoSourceType != null) {
                    VideoSourceTypeCompanion companion = VideoSourceType.Companion;
                    int value = videoSourceType.getValue();
                    companion.getClass();
                    videoSource = VideoSourceTypeCompanion.fromValue(value);
                } else {
                    videoSource = null;
                }
                // The handler gets the same uid, states and elapsed time as the log cases.
                AgoraRtcEngineHolder.postCallback(engineHolder, new CameraEventHandler(engineHolder, videoSource, this.uid, this.oldState, this.newState, this.elapsedMs, null));
                return Unit.INSTANCE;
        }
    }
}
