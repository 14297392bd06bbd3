package unnamed

/**
 * PlaybackController's name for the player-error event it posts to the Flutter side (session id,
 * error, the failing source's code): the FKBridgePlayerErrorEvent LivePlayer posts.
 */
typealias StreamInfoEnvelope = FKBridgePlayerErrorEvent
