package unnamed;

/** The kind of a cloud device. */
public enum DeviceType {
    A4x,
    Netvue4thGen,
    Netvue5thGen,
    SmartLight,
    SmartPlug
}
