package unnamed

import kotlinx.serialization.Serializable

/**
 * A source's measured data rate in bytes per second, with the rate of each sensor by sensor id
 * (PlaybackController reports its single source as sensor 0).
 */
@Serializable
class NetworkSpeedEvent(val speed: Long, val speeds: Map<Int, Long>) {
    override fun toString(): String = "NetworkSpeedEvent(speed=$speed, speeds=$speeds)"
}

/**
 * The network-speed report sent to the Flutter side as JSON, like FKBridgePlayerErrorEvent and
 * StateChangedEvent: the session's serial number, the event type (PlayerNetworkSpeedReport) and
 * the speed.
 */
@Serializable
class NetworkSpeedEnvelope private constructor(
    val serialNumber: String,
    val eventType: PlayerEvent,
    val speed: NetworkSpeedEvent,
) {
    constructor(serialNumber: String, speed: NetworkSpeedEvent) :
        this(serialNumber, PlayerEvent.PlayerNetworkSpeedReport, speed)
}
