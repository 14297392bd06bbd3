package unnamed;

/** The GATT connection type listeners are told about (BleGattClient); listeners cast it back. */
public interface BleGattBase {
}
