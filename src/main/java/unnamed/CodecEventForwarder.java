package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * Forwards a relay source's codec info and playback events to its live session controller, keyed by
 * the stream index held in count (SensorSource hands one to each NVRelay connection). (TypedHolder
 * type 7's role, moved out of that merged class.)
 */
public final class CodecEventForwarder implements PlaybackListener {
    public final Object payload;
    public final int count;

    public CodecEventForwarder(int count, Object payload) {
        this.count = count;
        this.payload = payload;
    }

    /**
     * Publishes the frame info as a CodecInfoUpdated event, keyed by the index held in count.
     * Payload must be a LiveSessionController.
     */
    @Override
    public final void onStateChanged(FrameInfo frameInfo) {
        LiveSessionController eventSink = (LiveSessionController) this.payload;
        int trackIndex = this.count;
        PermissionPolicy permissionPolicy = new PermissionPolicy(PlayerMessageType.CodecInfoUpdated,
                Objects.requireNonNull(Collections.singletonMap(trackIndex, frameInfo.toString())));
        eventSink.eventChannel.sendControllerEvent(eventSink, permissionPolicy);
    }
    @Override
    public final void onEvent(PlaybackEvent playbackEvent) {
        // Throws NullPointerException on a null event before anything is sent.
        playbackEvent.getClass();
        LiveSessionController eventSink = (LiveSessionController) this.payload;
        int trackIndex = this.count;
        eventSink.eventChannel.sendControllerEvent(eventSink, new PermissionPolicy(PlayerMessageType.VideoCodecStatics,
                Objects.requireNonNull(Collections.singletonMap(trackIndex, playbackEvent.toString()))));
    }
}
