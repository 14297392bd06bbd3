// Stand-in for io.agora.rtc2.AgoraMediaRecorder (Agora RTC SDK, an AAR Maven can't use): only the
// members the app calls. No Agora engine runs here, so a recording cannot start: startRecording
// reports the SDK's "not initialized" error to its caller and to the observer, and stopRecording
// reports that nothing was recording.
package io.agora.rtc2;

public class AgoraMediaRecorder {
    /** Error code the SDK returns when its engine is not initialized. */
    public static final int ERR_NOT_INITIALIZED = -7;
    public static final int RECORDER_STATE_ERROR = 1;
    public static final int RECORDER_STATE_STOP = 3;
    public static final int RECORDER_REASON_NONE = 0;
    public static final int RECORDER_REASON_CONFIG_CHANGED = 4;

    private final RecorderStreamInfo streamInfo;
    private IMediaRecorderCallback observer;

    public AgoraMediaRecorder(RecorderStreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    public int setMediaRecorderObserver(IMediaRecorderCallback callback) {
        this.observer = callback;
        return 0;
    }

    public int startRecording(MediaRecorderConfiguration config) {
        IMediaRecorderCallback callback = observer;
        if (callback != null) {
            callback.onRecorderStateChanged(streamInfo != null ? streamInfo.channelId : null,
                    streamInfo != null ? streamInfo.uid : 0, RECORDER_STATE_ERROR, RECORDER_REASON_CONFIG_CHANGED);
        }
        return ERR_NOT_INITIALIZED;
    }

    public int stopRecording() {
        return ERR_NOT_INITIALIZED;
    }

    public static class MediaRecorderConfiguration {
        public String storagePath;
        public int containerFormat = 1;
        public int streamType = 3;
        public int maxDurationMs = 120000;
        public int recorderInfoUpdateInterval = 0;

        public MediaRecorderConfiguration() {
        }

        public MediaRecorderConfiguration(String storagePath, int containerFormat, int streamType,
                int maxDurationMs, int recorderInfoUpdateInterval) {
            this.storagePath = storagePath;
            this.containerFormat = containerFormat;
            this.streamType = streamType;
            this.maxDurationMs = maxDurationMs;
            this.recorderInfoUpdateInterval = recorderInfoUpdateInterval;
        }

        @Override
        public String toString() {
            return "MediaRecorderConfiguration{storagePath='" + storagePath + "', containerFormat=" + containerFormat
                    + ", streamType=" + streamType + ", maxDurationMs=" + maxDurationMs
                    + ", recorderInfoUpdateInterval=" + recorderInfoUpdateInterval + "}";
        }
    }
}
