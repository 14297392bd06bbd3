package unnamed;

/**
 * The device side of a BLE chunk transporter: send writes one frame to the device; onMessage gets
 * each whole message the transporter has put back together from the device's chunks.
 */
public interface ChunkSender {
    boolean send(byte[] frame);

    void onMessage(byte[] message);
}
