package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The state kept for one device: its id, the listeners (ThrottledCache) that get its status,
 * value and device-info updates, and the device-info fields the last update wrote.
 */
public final class DeviceState {
    public final String id;
    public final Set listeners = new LinkedHashSet();
    public boolean sharedWithMe;
    public Object connection;
    public DeviceSummary summary;
    public int ownerId;
    public String name;
    public Object kind;
    public Object description;
    public Object firmware;
    public Object location;
    public Object timezone;

    public DeviceState(String id) {
        this.id = id;
    }
}
