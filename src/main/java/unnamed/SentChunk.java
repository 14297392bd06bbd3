package unnamed;

/** A chunk frame the sliding-window transporter sent and keeps until the device acknowledges it. */
public final class SentChunk {
    public final byte[] data;
    public boolean acked;
    /** Sent since the window's last timeout (AckTimeoutTask sends it again once this is false). */
    public boolean sent;

    public SentChunk(byte[] data) {
        this.data = data;
    }
}
