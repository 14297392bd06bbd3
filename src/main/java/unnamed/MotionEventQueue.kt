package unnamed

import android.util.LongSparseArray
import android.view.MotionEvent
import java.util.PriorityQueue

/**
 * Motion events kept by time, so a later event can be taken back by its timestamp.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class MotionEventQueue {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor() {
        this.first = LongSparseArray<MotionEvent>()
        this.second = PriorityQueue<Long>()
    }

    @Suppress("UNCHECKED_CAST")
    fun takeMotionEvent(event: TimedEvent): MotionEvent? {
        val eventTime = event.timestamp

        val tree = this.first as LongSparseArray<MotionEvent>
        val pq = this.second as PriorityQueue<Long>
        // Drop events older than the requested one.
        while (!pq.isEmpty() && pq.peek() < eventTime) {
            tree.remove(pq.poll())
        }
        if (!pq.isEmpty() && pq.peek() == eventTime) {
            pq.poll()
        }
        // Returns null when no event was stored for exactly this time.
        val result = tree.get(eventTime)
        tree.remove(eventTime)
        return result
    }
}
