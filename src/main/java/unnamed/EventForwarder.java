package unnamed;

/** Passes an encoder's output frame on, with the encoder (source) it came from. */
public interface EventForwarder {

    void forwardFrame(AacCodecWrapper source, MediaFrame frame);
}
