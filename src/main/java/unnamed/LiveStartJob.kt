/*
 * Starts or restarts live playback on the bridge's renderer by checking whether it is a LivePlayer
 * or a LiveSessionController; a renderer of any other type is left untouched. Failures are logged
 * against the scope's class and are not rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun LivePlayerBridge.restartLive(
    scope: CoroutineScope,
    params: VideoResolution,
    enabled: Boolean,
    restart: Boolean,
    tags: Set<SensorId>?
) {
    val livePlayer = renderer
    try {
        // A restart stops the current live stream before starting it again; the session
        // controller's stop is given an empty sensor set.
        when (livePlayer) {
            is LivePlayer -> {
                livePlayer.stopLive()
                livePlayer.playLive(params, enabled, restart)
            }
            is LiveSessionController -> {
                livePlayer.stopLive(emptySet<SensorId>())
                // A null or empty tag set becomes an empty set, so startLive is never given null.
                if (!tags.isNullOrEmpty()) {
                    livePlayer.startLive(params, enabled, restart, tags)
                } else {
                    livePlayer.startLive(params, enabled, restart, emptySet<SensorId>())
                }
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches coroutine cancellation, which then gets logged like any
        // other failure.
        logErrorFor(scope.javaClass, "Failed to restartLive. cause: ${e.describe()}")
    }
}

suspend fun LivePlayerBridge.startLive(
    scope: CoroutineScope,
    params: VideoResolution,
    enabled: Boolean,
    restart: Boolean,
    tags: Set<SensorId>?
) {
    val livePlayer = renderer
    try {
        when (livePlayer) {
            is LivePlayer -> {
                livePlayer.playLive(params, enabled, restart)
            }
            is LiveSessionController -> {
                if (!tags.isNullOrEmpty()) {
                    livePlayer.startLive(params, enabled, restart, tags)
                } else {
                    livePlayer.startLive(params, enabled, restart, emptySet<SensorId>())
                }
            }
        }
    } catch (e: Throwable) {
        logErrorFor(scope.javaClass, "Failed to startLive. cause: ${e.describe()}")
    }
}
