package unnamed;

/** Told of each play state the IoT side reports for a device's lullaby player. */
public interface IotNotificationListener {
    void publish(PlayState data);
}
