package unnamed

/**
 * Where connection events (CoroutineStateMachine3 kind 12: a relay transfer session's events, RecordActionTask)
 * go to the Flutter side. The code opens no channel for them and names none; until one is set here, a send fails
 * and sendConnectionEvent logs it.
 */
object ConnectionEvents {
    lateinit var channel: EventChannel
}
