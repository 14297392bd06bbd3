package unnamed

// The playback seek (PlayerCommandJob), moved out of SuspendTask.kt.

/**
 * Does nothing when there is no current session.
 */
suspend fun startReplay(playback: PlaybackPlayerBridge, amount: Long) { playback.player.getCurrentSource()?.handleCommand(ReplaySeekRequest(amount)) }
