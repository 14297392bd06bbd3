package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The operation queue RtcClient keeps as enqueueOperation: a linked map and the lock that guards it (kind 5 of the
 * merged TaskQueue, whose constructor's default branch made them; moved out of it). The code shows no operation on
 * it and RtcClient calls none, so it only holds them.
 */
class RtcOperationQueue(/** The kind RtcClient passes (5). */ val kind: Int) {
    val operations = LinkedHashMap<Any, Any>()
    val lock = ReentrantLock()
}
