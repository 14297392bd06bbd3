package unnamed;

/**
 * What a local media stream is asked for (CipherAlgorithm.call wraps the flag): whether it carries audio
 * from the microphone besides the camera's video.
 */
public final class StreamRequest {
    public final boolean audioEnabled;

    public StreamRequest(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }
}
