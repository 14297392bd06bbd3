package unnamed;

/**
 * SharedState2's scan listener: each device a scan finds is connected, with SharedState2.callback
 * (BleGattCallbacks) listening to its GATT client, which then discovers its services and registers
 * the device in SharedState2.devices. A client seen again keeps its one listener and its connection.
 */
public final class BleConnectListener implements ScanListener {
    @Override
    public void onDeviceFound(BleGattClient client) {
        if (!client.listeners.contains(SharedState2.callback)) {
            client.listeners.add(SharedState2.callback);
        }
        // connect() does nothing while the client is connected or connecting.
        client.connect();
    }
}
