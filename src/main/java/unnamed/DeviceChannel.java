package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The host of one device's property entries: the device's id (contextId) and generation, and the
 * devices the id is looked up in. Entries read the device through contextFactory and hand changed
 * properties back through acknowledge.
 */
public final class DeviceChannel implements DeviceService {
    public final String contextId;
    public final DeviceGeneration generation;
    private final Map<String, DeviceInfo> devices;

    public DeviceChannel(String contextId, DeviceGeneration generation, Map<String, DeviceInfo> devices) {
        this.contextId = contextId;
        this.generation = generation;
        this.devices = devices;
    }

    /** An A4x device's command service, as AddDeviceCoroutine makes it (DeviceService answers each command unsupported). */
    public DeviceChannel(String contextId, Map<String, DeviceInfo> devices) {
        this(contextId, DeviceGeneration.A4x, devices);
    }

    /** The device with this id, or null when it is not (or no longer) known. */
    public DeviceInfo contextFactory(String id) {
        return devices.get(id);
    }

    /**
     * Posts the changed properties as an update of the device (its listeners are told that the device
     * has been updated) and writes them back through the settings sources that serve them.
     */
    @SuppressWarnings("unchecked")
    public void acknowledge(DeviceInfo device, Set<?> props) {
        DeviceManager.postDeviceUpdate(device, props, System.currentTimeMillis(), true, "acknowledge");
        BaseSettings.writeBack(device, (Set<ThrottledCache>) props);
    }
}
