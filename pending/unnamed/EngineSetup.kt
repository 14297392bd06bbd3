package unnamed

import kotlinx.coroutines.sync.withLock

// Returns the cached engine, or creates, configures and caches a new one.
suspend fun obtainEngine(
    createConfig: () -> EngineConfig
): CallEngine {
    // The lock guards only this read and the store below; creating and configuring the engine run
    // outside it.
    val cached = engineMutex.withLock { engine }
    if (cached != null) {
        AppLog.infoMessage("Use cached engine1")
        return cached
    }

    val config = createConfig.invoke()
    engineLogger.log("Create engine with config: $config")
    return RtcCallEngine(RtcEngineHolder(config)).also {
        it.setParameter("{\"che.video.vpr.enable\":false}")
        it.setParameter("{\"rtc.video.playout_delay_min\":0}")
        it.setParameter("{\"che.audio.custom_payload_type\":69}")
        it.initialize()
        it.logger.log("enableLocalVideo(enabled=false) => " + it.holder.rtcEngine.enableLocalVideo(false))
        it.start(DefaultStartMode)
        engineLogger.log("New engine created: $it, version: ${it.version}.")

        // Cached only after start returns, so an exception above leaves no engine cached.
        engineMutex.withLock {
            engine = it
        }
    }
}
