/*
 * Keeps one shared engine and a map of open channels keyed by channel name, with a mutex guarding
 * reads of the cached engine and of the map. Engine creation, channel joining and engine teardown
 * all go through the keyed job queue, under the keys "create-engine", "create-channel" and
 * "destroy-engine". Each queue result is cast back to the engine holder or channel type. Creating
 * a channel first leaves any channel already stored under that name. Destroying the last channel
 * can also tear down the engine when the caller asks for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.sync.Mutex
import unnamed.JoinInfo as ChannelConfig

object CoroutineChannelManager {
    val log: BillingLogger
    @JvmField val context: CoroutineDispatcher
    val scope: KeyedJobQueue
    val channels: MutableMap<String, AgoraChannel>
    var engine: RtcEngineHolder? = null
    val mutex: Mutex

    /**
     * Reads the cached engine under the mutex and returns it if set. Otherwise it runs EngineSetup
     * with the given holder through the queue, so two callers that both miss the cache reach the
     * queue under the same key.
     */
    suspend fun getEngine(holder: Function0<*>?): RtcEngineHolder? {
        mutex.lock()
        val engine = try {
            this.engine
        } finally {
            mutex.unlock()
        }
        if (engine != null) {
            AppHelper.debugMessage(6, "Use cached engine0", null)
            return engine
        }

        return scope.runLatest(
            key = "create-engine",
            block = EngineSetup(holder, null)
        ) as RtcEngineHolder?
    }

    suspend fun createChannel(
        joinResult: ChannelConfig,
        frameScreenshotter: VideoFrameScreenshotter,
        sourceManager: AgoraPlaySourceRef,
        dataSource: ChannelTask,
        audioEncoder: ChannelParamFetcher,
        audioMixer: ChannelTask,
        videoEncoder: ChannelTask,
        callback: suspend (PlayerState) -> Unit
    ): AgoraChannel? {

        // only the map reference is read under the lock; the removal happens after it is released
        mutex.lock()
        val channelMap = try {
            channels
        } finally {
            mutex.unlock()
        }
        // Any channel already stored under this name is removed and left before the new join; when
        // none is stored, the null-safe call does nothing.
        val channelInfo = channelMap.remove(joinResult.channelName)
        channelInfo?.leaveChannel(null)
        BillingLogger.b(
            log,
            "Try create channel ${joinResult.channelName}, isBatteryDevice: ${joinResult.isBatteryDevice}${joinResult.supportOsd}"
        )

        return scope.runLatest(
            key = "create-channel",
            block = ChannelJoinCoroutine(
                dataSource,
                callback,
                joinResult,
                frameScreenshotter,
                sourceManager,
                audioEncoder,
                audioMixer,
                videoEncoder,
                null
            )
        ) as AgoraChannel?
    }

    suspend fun destroyChannel(agoraChannel: AgoraChannel, error: String?, destroyEngine: Boolean) {
        BillingLogger.b(log,"Try destroy channel:${agoraChannel.channelInfo.channelId}")
        agoraChannel.leaveChannel(error)
        mutex.lock()
        val destroyEngine1 = try {
            // Removal and the emptiness check share one locked section, so the engine decision
            // sees the map as it was right after this removal.
            channels.remove(agoraChannel.channelInfo.channelId)
            channels.isEmpty()
        } finally {
            mutex.unlock()
        }
        // The engine is torn down only when this was the last channel and destroyEngine is true.
        // For example, with two channels open, destroying one keeps the engine.
        if ( destroyEngine1 && destroyEngine) {
            BillingLogger.b(log, "No more channel in manager, destroy engine.")
            destroyAll()
        }
    }

    suspend fun destroyAll() {
        mutex.lock()
        try {
            channels.values
        } finally {
            mutex.unlock()
        }.forEach {
            it.leaveChannel(null)
        }
        mutex.lock()
        try {
            engine
        } finally {
            mutex.unlock()
        }?.let {
            // Teardown is queued only when an engine is cached; with no engine, nothing is
            // scheduled.
            scope.runLatest("destroy-engine") { EngineDestroyTask().run() }
        }
    }

    init {
        log = BillingLogger("")
        channels = mutableMapOf()
        mutex = Mutex()
        scope = KeyedJobQueue()
        context = ThrowableUtils2.newNamedScheduledExecutor(4, "")
    }
}
