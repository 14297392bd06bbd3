// Stand-in for io.agora.rtc2.RtcEngineEx (Agora RTC SDK, an AAR Maven can't use): the engine with
// per-connection calls. StandInEngine is what RtcEngine.create() returns: it keeps the settings and
// observers it is given; connecting to a channel needs Agora's servers, so the channel calls answer
// ERR_NOT_INITIALIZED.
package io.agora.rtc2;

import io.agora.rtc2.video.IVideoFrameObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class RtcEngineEx extends RtcEngine {

    public abstract int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler);

    public abstract int leaveChannelEx(RtcConnection connection);

    public abstract int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection);

    public abstract int createDataStreamEx(DataStreamConfig config, RtcConnection connection);

    public abstract int sendStreamMessageEx(int streamId, byte[] message, RtcConnection connection);

    static final class StandInEngine extends RtcEngineEx {
        private final RtcEngineConfig config;
        private final List<AgoraMediaRecorder> recorders = new ArrayList<>();
        private int audioScenario;
        private boolean localAudioEnabled;
        private boolean audioEnabled;
        private boolean localVideoEnabled = true;
        private final List<String> parameters = new ArrayList<>();
        private int recordingVolume = 100;
        private int playbackVolume = 100;
        private IVideoFrameObserver videoFrameObserver;

        StandInEngine(RtcEngineConfig config) {
            this.config = config;
            this.audioScenario = config != null ? config.mAudioScenario : 0;
        }

        @Override
        protected void release() {
            recorders.clear();
            videoFrameObserver = null;
        }

        @Override
        public int setAudioScenario(int scenario) {
            this.audioScenario = scenario;
            return 0;
        }

        @Override
        public int enableLocalAudio(boolean enabled) {
            this.localAudioEnabled = enabled;
            return 0;
        }

        @Override
        public int enableAudio() {
            this.audioEnabled = true;
            return 0;
        }

        @Override
        public int enableLocalVideo(boolean enabled) {
            this.localVideoEnabled = enabled;
            return 0;
        }

        @Override
        public int setParameters(String parameters) {
            if (parameters == null || !parameters.startsWith("{")) {
                return -2; // ERR_INVALID_ARGUMENT: the SDK takes a JSON object
            }
            this.parameters.add(parameters);
            return 0;
        }

        @Override
        public int renewToken(String token) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public int registerVideoFrameObserver(IVideoFrameObserver observer) {
            this.videoFrameObserver = observer;
            return 0;
        }

        @Override
        public int adjustRecordingSignalVolume(int volume) {
            if (volume < 0 || volume > 400) {
                return -2; // ERR_INVALID_ARGUMENT
            }
            this.recordingVolume = volume;
            return 0;
        }

        @Override
        public int adjustPlaybackSignalVolume(int volume) {
            if (volume < 0 || volume > 400) {
                return -2; // ERR_INVALID_ARGUMENT
            }
            this.playbackVolume = volume;
            return 0;
        }

        @Override
        public int getUserInfoByUid(int uid, UserInfo userInfo) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public AgoraMediaRecorder createMediaRecorder(RecorderStreamInfo info) {
            AgoraMediaRecorder recorder = new AgoraMediaRecorder(info);
            recorders.add(recorder);
            return recorder;
        }

        @Override
        public int destroyMediaRecorder(AgoraMediaRecorder recorder) {
            return recorders.remove(recorder) ? 0 : -2;
        }

        @Override
        public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public int leaveChannelEx(RtcConnection connection) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public int createDataStreamEx(DataStreamConfig config, RtcConnection connection) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public int sendStreamMessageEx(int streamId, byte[] message, RtcConnection connection) {
            return ERR_NOT_INITIALIZED;
        }

        @Override
        public String toString() {
            return "RtcEngine(stand-in, appId=" + (config != null ? config.mAppId : null) + ", audioScenario=" + audioScenario
                    + ", audioEnabled=" + audioEnabled + ", localAudioEnabled=" + localAudioEnabled
                    + ", localVideoEnabled=" + localVideoEnabled + ", parameters=" + parameters
                    + ", recordingVolume=" + recordingVolume + ", playbackVolume=" + playbackVolume + ")";
        }
    }
}
