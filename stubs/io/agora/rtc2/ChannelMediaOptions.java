// Stand-in for io.agora.rtc2.ChannelMediaOptions (Agora RTC SDK, an AAR Maven can't use): the media
// options of a channel connection. A null field means "not set", as in the SDK.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishSecondaryCameraTrack;
    public Boolean enableAudioRecordingOrPlayout;
    public Boolean publishMicrophoneTrack;
    public Boolean publishScreenCaptureVideo;
    public Boolean publishScreenCaptureAudio;
    public Boolean publishCustomAudioTrack;
    public Integer publishCustomAudioTrackId;
    public Boolean publishCustomVideoTrack;
    public Boolean publishEncodedVideoTrack;
    public Boolean publishMediaPlayerAudioTrack;
    public Boolean publishMediaPlayerVideoTrack;
    public Boolean publishTranscodedVideoTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Integer publishMediaPlayerId;
    public Integer clientRoleType;
    public Integer audienceLatencyLevel;
    public Integer defaultVideoStreamType;
    public Integer channelProfile;
    public Integer audioDelayMs;
    public Integer mediaPlayerAudioDelayMs;
    public String token;
    public Boolean enableBuiltInMediaEncryption;
    public Boolean publishRhythmPlayerTrack;
    public Boolean isInteractiveAudience;
    public Integer customVideoTrackId;
    public Boolean isAudioFilterable;
    public Boolean startPreview;

    public ChannelMediaOptions() {
    }

    @Override
    public String toString() {
        return "ChannelMediaOptions{" + "publishCameraTrack=" + publishCameraTrack + ", " + "publishSecondaryCameraTrack=" + publishSecondaryCameraTrack + ", " + "enableAudioRecordingOrPlayout=" + enableAudioRecordingOrPlayout + ", " + "publishMicrophoneTrack=" + publishMicrophoneTrack + ", " + "publishScreenCaptureVideo=" + publishScreenCaptureVideo + ", " + "publishScreenCaptureAudio=" + publishScreenCaptureAudio + ", " + "publishCustomAudioTrack=" + publishCustomAudioTrack + ", " + "publishCustomAudioTrackId=" + publishCustomAudioTrackId + ", " + "publishCustomVideoTrack=" + publishCustomVideoTrack + ", " + "publishEncodedVideoTrack=" + publishEncodedVideoTrack + ", " + "publishMediaPlayerAudioTrack=" + publishMediaPlayerAudioTrack + ", " + "publishMediaPlayerVideoTrack=" + publishMediaPlayerVideoTrack + ", " + "publishTranscodedVideoTrack=" + publishTranscodedVideoTrack + ", " + "autoSubscribeAudio=" + autoSubscribeAudio + ", " + "autoSubscribeVideo=" + autoSubscribeVideo + ", " + "publishMediaPlayerId=" + publishMediaPlayerId + ", " + "clientRoleType=" + clientRoleType + ", " + "audienceLatencyLevel=" + audienceLatencyLevel + ", " + "defaultVideoStreamType=" + defaultVideoStreamType + ", " + "channelProfile=" + channelProfile + ", " + "audioDelayMs=" + audioDelayMs + ", " + "mediaPlayerAudioDelayMs=" + mediaPlayerAudioDelayMs + ", " + "token=" + token + ", " + "enableBuiltInMediaEncryption=" + enableBuiltInMediaEncryption + ", " + "publishRhythmPlayerTrack=" + publishRhythmPlayerTrack + ", " + "isInteractiveAudience=" + isInteractiveAudience + ", " + "customVideoTrackId=" + customVideoTrackId + ", " + "isAudioFilterable=" + isAudioFilterable + ", " + "startPreview=" + startPreview + "}";
    }
}
