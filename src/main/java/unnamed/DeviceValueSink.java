package unnamed;

/**
 * Receives a device together with a number (the receiver of CoroutineTaskLambda2 kind 19).
 */
public interface DeviceValueSink {
    void write(DeviceInfo2 device, Long value);
}
