package unnamed;

/**
 * A media recorder the RTC engine hands out for a joined channel (AgoraRtcEngineWrapper.createMediaRecorder,
 * AgoraRtcMediaRecorderWrapper); it is given back to the engine's destroyMediaRecorder when done.
 */
public interface RtcMediaRecorder {
    /** Stops recording; the engine's result code (0 on success). */
    int stopRecording();
}
