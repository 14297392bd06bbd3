package unnamed;

/**
 * The MQTT quality-of-service levels the app's MQTT client takes (AwsIotMqttClient.subscribe), with
 * their level numbers. AWS IoT serves only the first two; the client refuses the third.
 */
public enum MessageQos {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2);

    private final int value;

    MessageQos(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
