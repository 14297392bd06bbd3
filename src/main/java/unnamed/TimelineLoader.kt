package unnamed

import kotlin.coroutines.Continuation

/** Loads recording timelines from its record store and hands each result to its listener. */
class TimelineLoader(@JvmField val recordStore: RecordStore) {

    @Volatile @JvmField var listener: Listener? = null

    /** Stored records, from a start time on, at most limit of them. */
    interface RecordStore {
        fun loadRecords(startTime: Long, limit: Int, descending: Boolean, continuation: Continuation<Any?>): Any?
    }

    fun interface Listener {
        fun onTimeline(loader: TimelineLoader, result: TimelineResult)
    }
}
