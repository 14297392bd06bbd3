package unnamed

/**
 * An MQTT client as IotMqttRouter sends through it (the clients it keeps, AwsIotMqttClient): publish
 * sends an IoT message to its topic and tells whether it went out.
 */
interface MqttClient {
    suspend fun publish(message: ControlEnvelope): Boolean
}
