package unnamed;

/** The cloud platform a device belongs to (serialized as com.netviewtech.sdk.device.CloudPlatform). */
public enum DeviceGeneration {
    A4x,
    Netvue2ndGen,
    Netvue3rdGen,
    Netvue4thGen,
    Netvue5thGen,
    Birdfy,
    BirdfyNest
}
