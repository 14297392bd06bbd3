package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** A context work runs in, with a flag set once the scope has been closed. */
class ClosableScope(@JvmField val context: CoroutineContext) {
    @JvmField
    val closed: AtomicBoolean = AtomicBoolean(false)

    /** Marks the scope closed; later runs fail. */
    fun close() {
        closed.set(true)
    }
}
