package unnamed;

/**
 * Listener held in BleGattClient.listeners: told when the client connects or disconnects, when data
 * arrives, when services are discovered, and when a service's characteristics are found.
 */
public interface BleGattListener {
    void onConnected(BleGattClient client);

    void onDisconnected(BleGattClient client, boolean graceful);

    void onDataReceived(BleGattBase gattBase, byte[] data);

    void onServicesDiscovered(BleGattBase gattBase);

    void onCharacteristicDiscovered(BleGattClient client, BleGattService service);
}
