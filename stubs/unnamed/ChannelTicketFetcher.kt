// Stand-in for the play-ticket request a relay source sends to its camera through the device control service (the service's session layer is not in the code).
package unnamed

/**
 * Asks the camera behind [source] for a relay ticket (a TicketEndpoint: relay address, ports and
 * ticket) for a call of [callType]. No camera answers here, so there is no ticket: null, which the
 * relay source takes as a failed fetch.
 */
object ChannelTicketFetcher {
    @JvmStatic
    suspend fun fetch(source: MediaSource, callType: DevicePlayChannelCallType): TicketEndpoint? = null
}
