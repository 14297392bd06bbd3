package unnamed

/**
 * Direction of an MQTT control topic: each control topic begins with its direction's prefix, then
 * "/<device route>/control". The prefixes are not in the code; each is named for its direction, which
 * the app and the IoT stand-in share.
 */
enum class EmbeddedTopic(val value: String) {
    FromClientToEmbeddedDevice("client_to_embedded_device"),
    FromClientToServer("client_to_server"),
}
