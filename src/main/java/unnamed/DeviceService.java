package unnamed;

/**
 * The command service of one device (DeviceInfo.service): the object that carries a device's
 * control commands (reboot, lullabies, lights, PTZ, Wi-Fi...). AddDeviceCoroutine picks one per
 * product type; StreamEventHandler tells the cloud client (DeviceCloudClient) apart from the others.
 * No caller invokes a command through this type yet, so it declares none; a command belongs here
 * once its argument types are written and a caller needs it through the interface.
 */
public interface DeviceService {
}
