package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * An AAC encoder (delegate) with the listener of what it puts out (target): frames submitted to it
 * are encoded, and each encoded frame comes back through onEvent and goes on to the listener (an
 * EventForwarder, or, when built from a name and a sample rate, the encoder callback of an
 * AudioSink). The audio codec role MultiHandler2 held as kinds 0 and 2.
 */
public class AacCodecWrapper implements EventForwarder, FrameConsumer {
    public Object target;
    public Object delegate;

    public AacCodecWrapper(AacEncoder encoder, EventForwarder forwarder) {
        this.target = forwarder;
        this.delegate = encoder;
        // Setting the callback to this makes encoder output come back through this object's
        // onEvent and on to the forwarder.
        encoder.callback = this;
    }

    public AacCodecWrapper(String name, int sampleRate, AudioSink sink) {
        this.target = sink;
        AacEncoder encoder = new AacEncoder(name);
        this.delegate = encoder;
        encoder.callback = new EncoderCallback(this);
        // Fixed configuration: mono 16-bit little-endian PCM in, AAC-LC out, at the caller's
        // sample rate.
        encoder.configure(new CodecOptions(AudioEncoding.PCM_S16LE, AudioEncoding.AAC, sampleRate, 1, AacProfile.AAC_LC.getValue()));
    }

    @Override
    public void onEvent(MediaFrame frame) {
        ((EventForwarder) this.target).forwardFrame(this, frame);
    }

    public void applyOptions(CodecOptions options) {
        AppHelper level = AppHelper.ZERO;
        AudioEncoding inputFormat = options.inputEncoding;
        AudioEncoding outputFormat = options.outputEncoding;
        int sampleRate = options.sampleRate;
        int channels = options.channels;
        int profile = options.profile;
        StringBuilder builder = new StringBuilder("AAC Codec options: inputFmt -> ");
        builder.append(inputFormat);
        builder.append(" outputFmt -> ");
        builder.append(outputFormat);
        builder.append(" sampleRate: ");
        builder.append(sampleRate).append(" channels: ").append(channels).append(" profile: ");
        builder.append(profile);
        LogUtils.logWithTag(AacCodecWrapper.class, level, builder.toString(), 2);
        ((AacEncoder) this.delegate).configure(options);
    }

    public void submitFrame(MediaFrame frame) {
        AacEncoder encoder = (AacEncoder) this.delegate;
        // PCM chunks go straight to the encoder. PCMU chunks are decoded to PCM first, and any
        // other type fails the assertion.
        if (frame instanceof PcmChunk) {
            encoder.write(frame);
            return;
        }
        if (frame instanceof PcmuChunk) {
            encoder.write(PcmConverter.convert((PcmuChunk) frame));
            return;
        }
        Assertions.fail("Unsupported audio frame type: " + Reflection.getOrCreateKotlinClass(frame.getClass()).getSimpleName() + "!");
    }

    @Override
    public void forwardFrame(AacCodecWrapper source, MediaFrame frame) {
        ((EventForwarder) this.target).forwardFrame(source, frame);
    }
}
