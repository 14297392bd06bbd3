package unnamed;

/**
 * The header of one ADTS frame as NotificationHelpers.splitAdtsFrames parses it: the fixed and
 * variable parts, and the 2-byte CRC that follows them when protection_absent is 0 (null
 * otherwise).
 */
public final class AdtsFrameHeader {
    public final AdtsFixedHeader fixedHeader;
    public final AdtsVariableHeader variableHeader;
    public final byte[] crc;

    public AdtsFrameHeader(AdtsFixedHeader fixedHeader, AdtsVariableHeader variableHeader, byte[] crc) {
        this.fixedHeader = fixedHeader;
        this.variableHeader = variableHeader;
        this.crc = crc;
    }

    /** The header's size in bytes: 7, or 9 with the CRC. */
    public final int headerSize() {
        return crc != null ? 9 : 7;
    }

    /**
     * The header as written before the frame's payload: the 12-bit sync word, then the fields in the
     * order NotificationHelpers.splitAdtsFrames reads them (7 bytes), and the CRC when there is one.
     */
    public final byte[] toBytes() {
        byte[] out = new byte[headerSize()];
        AdtsFixedHeader f = this.fixedHeader;
        AdtsVariableHeader v = this.variableHeader;
        out[0] = (byte) 0xFF;
        out[1] = (byte) (0xF0 | ((f.mpegVersion & 1) << 3) | (f.protectionAbsent & 1));
        out[2] = (byte) (((f.profile & 3) << 6) | ((f.sampleRateIndex & 15) << 2) | ((f.privateBit & 1) << 1) | ((f.channelConfig >> 2) & 1));
        out[3] = (byte) (((f.channelConfig & 3) << 6) | ((f.originalCopy & 1) << 5) | ((f.home & 1) << 4)
                | ((v.copyrightIdBit & 1) << 3) | ((v.copyrightIdStart & 1) << 2) | ((v.frameLength >> 11) & 3));
        out[4] = (byte) ((v.frameLength >> 3) & 0xFF);
        out[5] = (byte) (((v.frameLength & 7) << 5) | ((v.bufferFullness >> 6) & 0x1F));
        out[6] = (byte) (((v.bufferFullness & 0x3F) << 2) | (v.rawDataBlocks & 3));
        if (this.crc != null) {
            out[7] = this.crc[0];
            out[8] = this.crc[1];
        }
        return out;
    }
}
