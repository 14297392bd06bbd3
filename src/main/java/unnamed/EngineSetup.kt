package unnamed

import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0

// Returns the cached engine, or creates, configures and caches a new one.
suspend fun obtainEngine(
    createConfig: () -> EngineParams
): RtcEngineHolder {
    // The lock guards only this read and the store below; creating and configuring the engine run
    // outside it.
    val cached = CoroutineChannelManager.mutex.withLock { CoroutineChannelManager.engine }
    if (cached != null) {
        AppLog.infoMessage("Use cached engine1")
        return cached
    }

    val config = createConfig.invoke()
    CoroutineChannelManager.log.log("Create engine with config: $config")
    return AgoraRtcEngineWrapper(config).also {
        it.setParameter("{\"che.video.vpr.enable\":false}")
        it.setParameter("{\"rtc.video.playout_delay_min\":0}")
        it.setParameter("{\"che.audio.custom_payload_type\":69}")
        it.initialize()
        CoroutineChannelManager.log.log("enableLocalVideo(enabled=false) => " + it.engine.enableLocalVideo(false))
        it.start(AgoraRtcAudioScenario.Default)
        CoroutineChannelManager.log.log("New engine created: $it, version: ${it.sdkVersion}.")

        // Cached only after start returns, so an exception above leaves no engine cached.
        CoroutineChannelManager.mutex.withLock {
            CoroutineChannelManager.engine = it
        }
    }
}

/**
 * CoroutineChannelManager.getEngine's create-engine job (run through its KeyedJobQueue): the cached
 * engine, or a new one made with the config [createConfig] supplies (obtainEngine).
 */
class EngineSetup(
    private val createConfig: Function0<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = obtainEngine(createConfig as () -> EngineParams)
}
