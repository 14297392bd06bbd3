package unnamed

/**
 * A request to decline a ring call. declineRingCall builds it from the optional text it is given;
 * the ring-call source reads that value back as the id of the declined call, which the closing
 * connection carries.
 */
class DeclineRequest(val callId: String?) : MediaSourceCommand("decline_call")
