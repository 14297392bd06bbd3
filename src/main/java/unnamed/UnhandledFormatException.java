package unnamed;

/**
 * Thrown when an audio processor cannot take audio in the given format.
 */
public final class UnhandledFormatException extends Exception {
    public final PcmAudioFormat format;

    public UnhandledFormatException(PcmAudioFormat format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
