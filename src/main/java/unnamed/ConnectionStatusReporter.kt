/*
 * Turns a numeric connection state code into a named status event for a player source, and changes
 * that source's player state. Codes that are not listed are reported as Unknown. The two suspend
 * methods either move the player to Error after a delay, or to Connected unless it is already
 * Disconnected.
 */
package unnamed

import kotlinx.coroutines.delay

class ConnectionStatusReporter(private val state: Int, private val connection: A4xWebRtcPlayerSource) {

    fun reportState() {
        val statusName = when (state) {
            1000 -> "PREPARE_LOCAL_STREAM"
            1001 -> "WSS_CLOSE_CLIENT"
            1101 -> "WSS_CONNECTING"
            1102 -> "WSS_CONNECTED"
            1103 -> "WSS_CONNECT_FAILURE"
            1901 -> "WSS_DISCONNECTING"
            1902 -> "WSS_DISCONNECTED"
            1200 -> "MASTER_JOIN_CHANNEL_TIMEOUT"
            1201 -> "GET_PEER_IN"
            1202 -> "SEND_SDP_OFFER"
            1203 -> "GET_ICE_CANDIDATE"
            1204 -> "SEND_LOCAL_ICE_CANDIDATE"
            1205 -> "GET_SDP_ANSWER"
            1206 -> "GET_PEER_OUT"
            1207 -> "SET_LIVE_RESOLUTION"
            else -> "Unknown"
        }
        // The event carries the source's current session id, the raw code and its name.
        connection.sourceState.post(ConnectionStatusEvent(connection.sourceState.sessionId, state, statusName))
    }

    suspend fun scheduleError() {
        // Error is set only after 1.5 seconds, and cancelling the coroutine during the delay
        // leaves the state unchanged.
        delay(1500L)
        connection.setState(PlayerState.Error)
    }

    suspend fun restartIfDisconnected() {
        // A player already Disconnected is torn down rather than marked Connected.
        if (connection.getState() == PlayerState.Disconnected) {
            connection.disconnect()
        } else {
            connection.setState(PlayerState.Connected)
        }
    }
}
