package unnamed

import kotlinx.serialization.Serializable

/**
 * The support call's connection health as the meeting listener reports it (event
 * "onConnectionHealthChanged" on nv_support_manager_meeting_event): the connection became poor, or
 * it recovered.
 */
@Serializable
enum class ConnectionHealth {
    Poor,
    Recovered,
}
