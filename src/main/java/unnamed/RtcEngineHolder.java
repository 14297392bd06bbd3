package unnamed;

/**
 * The RTC engine as the channel manager holds it (CoroutineChannelManager.engine);
 * AgoraRtcEngineWrapper implements it over one Agora RtcEngineEx. Each int result is the engine's
 * return code (0 on success).
 * AgoraRtcEngineWrapper also overrides joinChannel, getUserInfo, createMediaRecorder and
 * destroyMediaRecorder; they join this interface once their parameter and result types build.
 */
public interface RtcEngineHolder {
    int updateChannelMediaOptions(DeviceSettings settings, LiveStreamConfig liveConfig);

    int setAudioScenario(int scenario);

    int enableLocalAudio();

    int enableAudio();

    int leaveChannel(DeviceSettings settings);

    int renewToken(String token);

    int registerVideoFrameObserver(io.agora.rtc2.video.IVideoFrameObserver observer);

    int adjustRecordingSignalVolume(int volume);

    int adjustPlaybackSignalVolume(int volume);
}
