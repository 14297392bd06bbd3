package unnamed;

/**
 * The listener BleGattCallbacks gives each BLE device it registers: each change the device reports is
 * sent to the Flutter side as that device's event (BleSharedState.scanner). Two reporters of the same
 * device are equal, so a device keeps one however often its services are discovered.
 */
public final class DeviceEventReporter implements DeviceEventListener {
    public final DeviceInterface device;

    public DeviceEventReporter(DeviceInterface device) {
        this.device = device;
    }

    @Override
    public void onChanged(DeviceInterface device) {
        BleDeviceEventSender scanner = BleSharedState.scanner;
        if (scanner != null) {
            scanner.sendSerializedItem(device);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceEventReporter && ((DeviceEventReporter) other).device == this.device;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.device);
    }
}
