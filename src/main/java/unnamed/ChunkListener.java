package unnamed;

/** Told of each whole message a ReliableDataSender has put back together from the device's chunks. */
public interface ChunkListener {
    void onData(byte[] data);
}
