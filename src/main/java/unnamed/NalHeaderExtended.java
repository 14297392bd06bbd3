package unnamed;

/**
 * Two-byte H.265 NAL unit header: besides the forbidden bit and type it carries the layer id
 * (typeFlag) and the temporal id (layer).
 */
public final class NalHeaderExtended extends NalHeader {
    public final int typeFlag;
    public final int layer;

    public NalHeaderExtended(int forbiddenBit, int type, int typeFlag, int layer, byte[] data) {
        super(forbiddenBit, type, VideoCodec.H265, data);
        this.typeFlag = typeFlag;
        this.layer = layer;
    }
}
