package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors. configure asks the subclass (negotiateFormat) which output format
 * it makes of an input format (NOT_SET: it leaves the audio as it is);
 * the formats take effect at the next flush. Input handed to queueInput is turned by convert into
 * an output buffer obtained from replaceOutputBuffer, which getOutput then hands out.
 */
public abstract class AudioProcessorBase {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public PcmAudioFormat inputFormat = PcmAudioFormat.NOT_SET;
    public PcmAudioFormat outputFormat = PcmAudioFormat.NOT_SET;
    private PcmAudioFormat pendingInputFormat = PcmAudioFormat.NOT_SET;
    private PcmAudioFormat pendingOutputFormat = PcmAudioFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;

    /** The output format the processor makes of format, or NOT_SET to leave the audio unchanged. */
    public abstract PcmAudioFormat negotiateFormat(PcmAudioFormat format) throws UnhandledFormatException;

    /** Consumes the bytes of input from its position to its limit, writing the result to an output buffer. */
    public abstract void convert(ByteBuffer input);

    public final PcmAudioFormat configure(PcmAudioFormat format) throws UnhandledFormatException {
        this.pendingInputFormat = format;
        this.pendingOutputFormat = negotiateFormat(format);
        return this.pendingOutputFormat;
    }

    public final void queueInput(ByteBuffer input) {
        convert(input);
    }

    public ByteBuffer getOutput() {
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return output;
    }

    /** Drops pending output and puts the configured formats into effect. */
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
    }

    /** An empty buffer of at least size bytes (reused when large enough) that becomes the next output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }
}
