package unnamed;

/**
 * The connection state of an MQTT client (AwsIotMqttClient): Unknown until the first status callback,
 * then what the AWS IoT status maps to. Not the serializable ConnectionState of the players.
 */
public enum MqttConnectionState {
    Unknown,
    Connecting,
    Connected,
    Disconnected,
    ConnectionError
}
