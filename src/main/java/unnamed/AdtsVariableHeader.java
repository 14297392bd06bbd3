package unnamed;

/**
 * The variable part of an ADTS frame header; frameLength counts the header too.
 */
public final class AdtsVariableHeader {
    public final int copyrightIdBit;
    public final int copyrightIdStart;
    public final int frameLength;
    public final int bufferFullness;
    public final int rawDataBlocks;

    public AdtsVariableHeader(int copyrightIdBit, int copyrightIdStart, int frameLength, int bufferFullness, int rawDataBlocks) {
        this.copyrightIdBit = copyrightIdBit;
        this.copyrightIdStart = copyrightIdStart;
        this.frameLength = frameLength;
        this.bufferFullness = bufferFullness;
        this.rawDataBlocks = rawDataBlocks;
    }
}
