package unnamed

import kotlinx.coroutines.Job
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AudioPlayerSession {
    @JvmField var attached: Boolean = false
    @JvmField var activeJob: Any? = null
    @JvmField val tagHolder: Any?
    @JvmField val items: Any?
    @JvmField val itemsByHandle: Any?
    @JvmField val itemIndex: Serializable
    @JvmField val listeners: Any?
    @JvmField val callbackDispatcher: Any?
    @JvmField val inputDispatcher: Any?
    @JvmField var offsetStore: Any? = null
    @JvmField var owner: Any? = null
    /** Where recorded audio frames go (the talk-back sink the media source sets); RecordedFrameTask calls it. */
    @JvmField var audioCallback: (suspend (MediaFrame) -> Unit)? = null

    /**
     * The audio input: recorder in items, AAC encoder in itemsByHandle, PCM queue in listeners
     * guarded by the lock in itemIndex, the active job guarded by the ChannelJob in offsetStore.
     * (The list role that shared this class is PlaylistSourceList now.)
     */
    constructor(str: String) {
        tagHolder = lazy(OneArgMessageSupplier(str, 19))
        items = AudioRecorder(str)
        val decodeMode: DecodeMode = DecodeMode.Auto
        when (decodeMode) {
            DecodeMode.Auto, DecodeMode.Software, DecodeMode.Hardware -> {
                itemsByHandle = AacEncoder(str)
                itemIndex = ReentrantLock()
                listeners = PcmQueue<PcmChunk>()
                callbackDispatcher = ThrowableUtils2.newNamedScheduledExecutor(1, "examplecam.player.audio.input.callback")
                inputDispatcher = ThrowableUtils2.newNamedScheduledExecutor(3, "examplecam.player.audio.input")
                offsetStore = ChannelJob()
            }
        }
    }

    fun getTag(): String = (this.tagHolder as Lazy<*>).value as String

    suspend fun startAudioInput(sampleRate: Int, channels: Int): Unit {
        // Suspends until the start has run on inputDispatcher.
        withContext(this.inputDispatcher as CoroutineContext, StartRecordingCoroutine(this, sampleRate, channels))
    }

    suspend fun runExclusive(): Unit {
        withContext(this.inputDispatcher as CoroutineContext) { AacEncoderWorker(1, this@AudioPlayerSession).run(this) }
    }

    companion object {
        // Waits until no other job is running, then installs the given job as the active one.
        @JvmStatic
        suspend fun makeSureCurrentJobIsRunning(player: AudioPlayerSession, job: Job, tag: String) {
            val lock: ChannelJob = player.offsetStore as ChannelJob
            val helper: AppHelper = AppHelper.instance
            AppHelper.infoMessage(helper, player.getTag() + " makeSureCurrentJobIsRunning, tag: " + tag + ", begin", null, 6)
            // The loop retries until this job is the active one. Another caller may install its
            // job between the read and the write.
            while (true) {
                lock.lock()
                val current: Job? = try {
                    player.activeJob as Job?
                } finally {
                    lock.unlock(null)
                }
                if (current == job) {
                    return
                }
                var latest: Job? = current
                // Waits for the running job to finish, then pauses 10 ms before checking again.
                if (current != null && !current.isCompleted) {
                    current.join()
                    delay(10L)
                } else {
                    // The check and the set happen under one lock, so only one waiting job can
                    // replace a finished or absent one.
                    lock.lock()
                    try {
                        latest = player.activeJob as Job?
                        if (latest == null || latest.isCompleted) {
                            player.activeJob = job
                            latest = job
                        }
                    } finally {
                        lock.unlock(null)
                    }
                }
                if (latest == job) {
                    AppHelper.infoMessage(helper, player.getTag() + " makeSureCurrentJobIsRunning, tag: " + tag + ", end", null, 6)
                    return
                }
            }
        }
    }
}
