package unnamed;

/**
 * One frame record read from an NVT4 file: the id of the stream it belongs to, its presentation
 * timestamp in milliseconds (relative to the file's "Pts" base) and its payload bytes.
 */
public final class Nvt4Frame {
    public int streamId;
    public long pts;
    public byte[] payload;

    @Override
    public String toString() {
        return "Nvt4Frame(streamId=" + this.streamId + ", pts=" + this.pts + ", payload="
                + (this.payload == null ? 0 : this.payload.length) + ")";
    }
}
