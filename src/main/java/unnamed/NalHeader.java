package unnamed;

/**
 * Header of one NAL unit: the forbidden bit, the unit type code, the codec whose header layout
 * was read, and the header bytes themselves (one byte for H.264, two for H.265).
 */
public class NalHeader {
    public final int forbiddenBit;
    public final int type;
    public final VideoCodec codec;
    public final byte[] data;

    public NalHeader(int forbiddenBit, int type, VideoCodec codec, byte[] data) {
        this.forbiddenBit = forbiddenBit;
        this.type = type;
        this.codec = codec;
        this.data = data;
    }
}
