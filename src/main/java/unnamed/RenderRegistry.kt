package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The video renders the Flutter side has created, by render id, for the players to draw into. */
object RenderRegistry {
    @JvmField
    val renders: MutableMap<Any, Any> = ConcurrentHashMap()
}
