package unnamed

/**
 * What an RtcClient reports to: [describe] gives the tag its log lines start with, and
 * [updateState] receives the player state the client moves to (Error when the connection fails).
 */
interface StateListener {
    fun describe(): String

    fun updateState(state: PlayerState)
}
