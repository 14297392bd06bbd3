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
}
