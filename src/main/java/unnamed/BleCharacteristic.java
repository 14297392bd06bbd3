package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A characteristic found on a discovered GATT service (BleGattService keeps one per UUID string):
 * the platform characteristic it wraps, its UUID string, and the name it is logged under (the UUID).
 */
public final class BleCharacteristic {
    public final BluetoothGattCharacteristic characteristic;

    public BleCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public String getUuid() {
        return characteristic.getUuid().toString();
    }

    public String getName() {
        return getUuid();
    }

    @Override
    public String toString() {
        return "BleCharacteristic(" + getUuid() + ")";
    }
}
