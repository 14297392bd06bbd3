package unnamed;

/** The fields ByteParsing.parseHeader decodes from a 10-byte block header. */
public final class FrameHeader {
    public final int blockId;
    public final int blockVersion;
    public final int fileType;
    public final byte fixData;
    public final int blockSize;

    public FrameHeader(int blockId, int blockVersion, int fileType, byte fixData, int blockSize) {
        this.blockId = blockId;
        this.blockVersion = blockVersion;
        this.fileType = fileType;
        this.fixData = fixData;
        this.blockSize = blockSize;
    }

    @Override
    public String toString() {
        return "FrameHeader(blockId=" + blockId + ", blockVersion=" + blockVersion + ", fileType=" + fileType
                + ", fixData=" + fixData + ", blockSize=" + blockSize + ")";
    }
}
