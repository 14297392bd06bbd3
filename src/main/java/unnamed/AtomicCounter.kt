package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A thread-safe count. */
class AtomicCounter(initial: Int) {
    @JvmField val count = AtomicInteger(initial)
}
