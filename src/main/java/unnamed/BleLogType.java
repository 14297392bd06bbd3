package unnamed;

/** The level a Bluetooth log line is written at. */
public enum BleLogType {
    Debug
}
