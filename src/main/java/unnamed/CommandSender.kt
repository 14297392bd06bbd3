package unnamed

/** Sends a player command of a type, with its payload, and returns the reply. */
interface CommandSender {
    suspend fun sendCommand(type: Any?, payload: Any?): Any?
}
