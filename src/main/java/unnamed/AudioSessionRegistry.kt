package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/** The observers added to the audio session. */
object AudioSessionRegistry {
    @JvmField val observers: MutableSet<AudioSessionObserver> = CopyOnWriteArraySet()

    @JvmStatic
    fun register(observer: AudioSessionObserver) {
        observers.add(observer)
    }

    @JvmStatic
    fun unregister(observer: AudioSessionObserver) {
        observers.remove(observer)
    }
}
