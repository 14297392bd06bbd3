package unnamed;

/**
 * One chunk frame of the sliding-window BLE transport, as ChunkCodec.parseChunk reads it: its
 * sequence number, whether it ends its message, and its payload.
 */
public final class ChunkPacket {
    public final int sequence;
    public final boolean last;
    public final byte[] payload;

    public ChunkPacket(int sequence, boolean last, byte[] payload) {
        this.sequence = sequence;
        this.last = last;
        this.payload = payload;
    }
}
