package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector that needs no more elements, to stop the flow it collects; [owner] is that
 * collector, so only its own abort is swallowed.
 */
class AbortFlow(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
