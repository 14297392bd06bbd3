/*
 * Mutable long counters for bytes and packets, sent and received; only the packet counters also
 * track drops.
 */
package unnamed;

public final class ByteCounters {

    public long totalBytes;
    public long sentBytes;
    public long receivedBytes;

    public long totalPackets;
    public long sentPackets;
    public long receivedPackets;
    public long droppedPackets;

}
