package unnamed

suspend fun LivePlayerBridge.restartLive(
    scope: ContextProvider,
    params: AudioSource2,
    enabled: Boolean,
    restart: Boolean,
    tags: Set<String>?
) {
    val livePlayer = renderer
    try {
        when (livePlayer) {
            is LivePlayer -> {
                livePlayer.stopLive()
                livePlayer.playLive2(params, enabled, restart)
            }
            is LiveSessionController -> {
                livePlayer.stopLive(emptySet())
                if (!tags.isNullOrEmpty()) {
                    livePlayer.startLive(params, enabled, restart, tags)
                } else {
                    livePlayer.startLive(params, enabled, restart, emptySet())
                }
            }
        }
    } catch (e: Throwable) {
        scope.logErrorFor("Failed to restartLive. cause: ${e.describe()}")
    }
}

suspend fun LivePlayerBridge.startLive(
    scope: ContextProvider,
    params: AudioSource2,
    enabled: Boolean,
    restart: Boolean,
    tags: Set<String>?
) {
    val livePlayer = renderer
    try {
        when (livePlayer) {
            is LivePlayer -> {
                livePlayer.playLive2(params, enabled, restart)
            }
            is LiveSessionController -> {
                if (!tags.isNullOrEmpty()) {
                    livePlayer.startLive(params, enabled, restart, tags)
                } else {
                    livePlayer.startLive(params, enabled, restart, emptySet())
                }
            }
        }
    } catch (e: Throwable) {
        scope.logErrorFor("Failed to startLive. cause: ${e.describe()}")
    }
}
