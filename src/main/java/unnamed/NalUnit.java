package unnamed;

public final class NalUnit {
    public final NalHeader header;
    public final byte[] payload;

    public NalUnit(NalHeader header, byte[] payload) {
        this.header = header;
        this.payload = payload;
    }

    public final boolean isPps() {
        int i = this.header.type;
        // Matches the PPS type of either AVC or HEVC; isSps does the same, while isVps checks HEVC
        // only.
        return i == NalUnitType.AVC_PPS.getValue() || i == NalUnitType.HEVC_PPS.getValue();
    }

    public final boolean isSps() {
        int i = this.header.type;
        return i == NalUnitType.AVC_SPS.getValue() || i == NalUnitType.HEVC_SPS.getValue();
    }

    public final boolean isVps() {
        return this.header.type == NalUnitType.HEVC_VPS.getValue();
    }

    /**
     * True for a unit that starts a group of pictures: an IDR slice in H.264, an intra random-access
     * slice (types 16 to 21) in H.265, as H264Frame and H265Frame tell a key frame.
     */
    public final boolean isKeyFrame() {
        int i = this.header.type;
        if (this.header.codec == VideoCodec.H265) {
            return i >= 16 && i <= 21;
        }
        return i == NalUnitType.SLICE_IDR.getValue();
    }

    public final byte[] toBytes(NalFormat nalFormat) {
        byte[] headerBytes = (byte[]) this.header.data;
        // Total size of header plus payload, excluding any prefix added below.
        int length = headerBytes.length + this.payload.length;
        switch (nalFormat) {
            case None: {
                // None writes header and payload back to back with no prefix.
                BitBuffer buffer = new BitBuffer(length, 1);
                BitBuffer.appendBytes(buffer, headerBytes, 0, 0, 6);
                BitBuffer.appendBytes(buffer, this.payload, 0, 0, 6);
                return buffer.toByteArray();
            }
            case AnnexB: {
                // start code prefix
                BitBuffer buffer = new BitBuffer(length + 4, 1);
                // Four-byte 00 00 00 01 start code, which is why the buffer is sized length + 4.
                BitBuffer.appendBytes(buffer, new byte[]{0, 0, 0, 1}, 0, 0, 6);
                BitBuffer.appendBytes(buffer, headerBytes, 0, 0, 6);
                BitBuffer.appendBytes(buffer, this.payload, 0, 0, 6);
                return buffer.toByteArray();
            }
            case AvcC: {
                // 4-byte length prefix, most significant byte first
                BitBuffer buffer = new BitBuffer(length + 4, 1);
                // The prefix counts header and payload but not itself; e.g. length 300 gives bytes
                // 0x00, 0x00, 0x01, 0x2C.
                BitBuffer.appendBytes(buffer, new byte[]{(byte) ((length >> 24) & 255), (byte) ((length >> 16) & 255), (byte) ((length >> 8) & 255), (byte) (length & 255)}, 0, 0, 6);
                BitBuffer.appendBytes(buffer, headerBytes, 0, 0, 6);
                BitBuffer.appendBytes(buffer, this.payload, 0, 0, 6);
                return buffer.toByteArray();
            }
            default:
                Assertions.unreachable();
                return null;
        }
    }
}
