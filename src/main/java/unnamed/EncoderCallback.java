package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The encoder callback of an AacCodecWrapper built for a sink (AacCodecWrapper(name, sampleRate,
 * sink)): each frame its AAC encoder puts out goes to the wrapper's sink, a function of the frame
 * (Mp4Converter's ArgumentDispatchFunction writes it to the MP4 audio track).
 */
public final class EncoderCallback implements FrameConsumer {
    public final AacCodecWrapper wrapper;

    public EncoderCallback(AacCodecWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onEvent(MediaFrame frame) {
        ((Function1) this.wrapper.target).invoke(frame);
    }
}
