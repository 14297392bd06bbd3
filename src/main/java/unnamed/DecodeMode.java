package unnamed;

/**
 * How a video decoder is chosen (logged as the CodecSelectMode): left to the player, or forced to
 * the software or the hardware (MediaCodec) decoder.
 */
public enum DecodeMode {
    Auto,
    Software,
    Hardware
}
