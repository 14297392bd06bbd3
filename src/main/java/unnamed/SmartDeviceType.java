package unnamed;

/** The kinds of smart (non-camera) device. */
public enum SmartDeviceType {
    SmartLight,
    SmartPlug
}
