package unnamed

/** Finds a frame's timing record within the timings of its second (SurfaceVideoDecoder's timing report). */
object RenderTimeTracker {
    /** The timing of the frame at pts (milliseconds) in segment, made and added on first use. */
    @JvmStatic
    fun adjust(segment: EventBatch, pts: Long): FrameTiming = synchronized(segment) {
        @Suppress("UNCHECKED_CAST")
        val items = segment.items as MutableList<FrameTiming>
        items.firstOrNull { it.pts == pts } ?: FrameTiming("pts:$pts", pts).also { items.add(it) }
    }
}
