package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * One SoundTouch time-stretcher instance of AvSynchronizer's audio player: `handle` is the
 * instance id that `jni` allocates, configures (channels, sample rate, tempo change in percent)
 * and releases.
 */
class SoundTouchHandle {
    var handle: Long = 0L

    companion object {
        /**
         * Stand-in for the native SoundTouch binding (a JNI library the code names under no
         * package): it keeps each allocated instance's settings, so the player can set them up and
         * release them.
         */
        @JvmField
        val jni = Jni()
    }

    class Jni {
        /** The settings of one allocated instance. */
        class Settings {
            @Volatile var channels: Int = 0
            @Volatile var sampleRate: Int = 0
            @Volatile var tempoChange: Double = 0.0
        }

        private val nextHandle = AtomicLong(1L)
        private val instances = ConcurrentHashMap<Long, Settings>()

        /** Allocates a new instance and returns its handle. */
        fun allocSoundtouch(): Long {
            val handle = nextHandle.getAndIncrement()
            instances[handle] = Settings()
            return handle
        }

        fun setChannels(handle: Long, channels: Int) {
            instances[handle]?.channels = channels
        }

        fun setSampleRate(handle: Long, sampleRate: Int) {
            instances[handle]?.sampleRate = sampleRate
        }

        fun setTempoChange(handle: Long, tempoChange: Double) {
            instances[handle]?.tempoChange = tempoChange
        }

        /** Frees the instance; the handle is not valid afterwards. */
        fun release(handle: Long) {
            instances.remove(handle)
        }
    }
}
