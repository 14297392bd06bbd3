package unnamed;

/**
 * The moment side of EventBase (com.netviewtech.sdk.event.AbsDeviceMoment): BirdDataMoment extends
 * it under this name, DeviceEvent extends EventBase directly.
 */
public abstract class BaseMoment extends EventBase {
    protected BaseMoment() {
    }
}
