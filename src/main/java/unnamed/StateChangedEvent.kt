package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A player state change sent to the Flutter side as JSON, like FKBridgePlayerErrorEvent: the
 * device's serial number, the event type (PlayerStateChanged), the new state and the sensor id.
 */
@Serializable
@SerialName("com.netviewtech.sdk.flutter.player.FKBridgePlayerStateChangedEvent")
class StateChangedEvent private constructor(
    val serialNumber: String,
    val eventType: PlayerEvent,
    val state: PlayerState,
    val sensorId: Int,
) {
    constructor(serialNumber: String, state: PlayerState, sensorId: Int) :
        this(serialNumber, PlayerEvent.PlayerStateChanged, state, sensorId)
}
