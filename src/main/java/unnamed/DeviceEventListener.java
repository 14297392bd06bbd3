package unnamed;

/**
 * A listener for a nearby device connection's events, as DeviceInterface.addListener takes it.
 * DeviceConnection only keeps the listeners it is given; no event is delivered to them through
 * this type, so it declares no method.
 */
public interface DeviceEventListener {
}
