package unnamed;

/**
 * BleSharedState's scan listener: each device a scan finds is connected, with BleSharedState.callback
 * (BleGattCallbacks) listening to its GATT client, which then discovers its services and registers
 * the device in BleSharedState.devices. A client seen again keeps its one listener and its connection.
 */
public final class BleConnectListener implements ScanListener {
    @Override
    public void onDeviceFound(BleGattClient client) {
        if (!client.listeners.contains(BleSharedState.callback)) {
            client.listeners.add(BleSharedState.callback);
        }
        // connect() does nothing while the client is connected or connecting.
        client.connect();
    }
}
