package unnamed;

import io.agora.rtc2.ChannelMediaOptions;

/**
 * Copies a {@link LiveStreamConfig} into the Agora SDK's {@link ChannelMediaOptions}, field by field in
 * serial order; a value left null in the config stays unset in the options.
 */
public final class ChannelOptionsMapper {
    private ChannelOptionsMapper() {
    }

    public static ChannelMediaOptions toChannelMediaOptions(LiveStreamConfig config) {
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.publishCameraTrack = config.option1;
        options.publishSecondaryCameraTrack = config.option2;
        options.enableAudioRecordingOrPlayout = config.option3;
        options.publishMicrophoneTrack = config.option4;
        options.publishScreenCaptureVideo = config.option5;
        options.publishScreenCaptureAudio = config.option6;
        options.publishCustomAudioTrack = config.option7;
        options.publishCustomAudioTrackId = config.option8;
        options.publishCustomVideoTrack = config.option9;
        options.publishEncodedVideoTrack = config.option10;
        options.publishMediaPlayerAudioTrack = config.option11;
        options.publishMediaPlayerVideoTrack = config.option12;
        options.publishTranscodedVideoTrack = config.option13;
        options.autoSubscribeAudio = config.option14;
        options.autoSubscribeVideo = config.option15;
        options.publishMediaPlayerId = config.option16;
        options.clientRoleType = config.option17;
        options.audienceLatencyLevel = config.option18;
        options.defaultVideoStreamType = config.option19;
        options.channelProfile = config.option20;
        options.audioDelayMs = config.option21;
        options.mediaPlayerAudioDelayMs = config.option22;
        options.token = config.label;
        options.enableBuiltInMediaEncryption = config.option23;
        options.publishRhythmPlayerTrack = config.option24;
        options.isInteractiveAudience = config.option25;
        options.customVideoTrackId = config.option26;
        options.isAudioFilterable = config.option27;
        options.startPreview = config.option28;
        return options;
    }
}
