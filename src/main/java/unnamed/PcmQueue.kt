package unnamed

/**
 * A first-in, first-out queue of frames, samples or slices. The backing deque is reachable as
 * queue (also deque and list) for callers that take items off the front themselves.
 */
class PcmQueue<T> : Iterable<T> {
    @JvmField
    val queue: java.util.ArrayDeque<T> = java.util.ArrayDeque()

    @JvmField
    val deque: java.util.ArrayDeque<T> = queue

    @JvmField
    val list: java.util.ArrayDeque<T> = queue

    /** How many items the queue holds. */
    val count: Int
        get() = queue.size

    fun add(item: T) {
        queue.addLast(item)
    }

    fun enqueue(item: T) {
        queue.addLast(item)
    }

    fun clear() {
        queue.clear()
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    override fun iterator(): Iterator<T> = queue.iterator()
}
