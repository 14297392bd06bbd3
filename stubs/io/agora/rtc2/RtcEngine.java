// Stand-in for io.agora.rtc2.RtcEngine (Agora RTC SDK, an AAR Maven can't use): only the members the
// app calls. There is no Agora engine here: create() gives a local stand-in engine (RtcEngineEx) that
// keeps the settings it is given; calls that need Agora's servers or media (joining, token renewal,
// user lookup) answer the SDK's "not initialized" error, as a recorder of this stand-in does.
package io.agora.rtc2;

import io.agora.rtc2.video.IVideoFrameObserver;

public abstract class RtcEngine {
    /** Error code the SDK returns when its engine is not initialized. */
    public static final int ERR_NOT_INITIALIZED = AgoraMediaRecorder.ERR_NOT_INITIALIZED;
    /** Version this stand-in reports in place of an Agora SDK version. */
    private static final String STAND_IN_VERSION = "stand-in";

    private static RtcEngine instance;

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) {
            instance = new RtcEngineEx.StandInEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    public static String getSdkVersion() {
        return STAND_IN_VERSION;
    }

    protected abstract void release();

    public abstract int setAudioScenario(int scenario);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int enableAudio();

    public abstract int enableLocalVideo(boolean enabled);

    public abstract int setParameters(String parameters);

    public abstract int renewToken(String token);

    public abstract int registerVideoFrameObserver(IVideoFrameObserver observer);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract int getUserInfoByUid(int uid, UserInfo userInfo);

    public abstract AgoraMediaRecorder createMediaRecorder(RecorderStreamInfo info);

    public abstract int destroyMediaRecorder(AgoraMediaRecorder recorder);
}
