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
                livePlayer.playLive(params, enabled, restart)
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
        LogUtils.logErrorFor(scope, "Failed to restartLive. cause: ${e.describe()}", null, 2)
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
                livePlayer.playLive(params, enabled, restart)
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
        LogUtils.logErrorFor(scope, "Failed to startLive. cause: ${e.describe()}", null, 2)
    }
}
