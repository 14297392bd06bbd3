package unnamed;

/** Told of each device a Bluetooth LE scan finds, as the client kept for that device's address. */
public interface ScanListener {
    void onDeviceFound(BleGattClient client);
}
