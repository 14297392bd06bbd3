package unnamed

/** Finds a frame's timing record within the timings of its second (SurfaceVideoDecoder's timing report). */
object RenderTimeTracker {
    /** The timing of the frame at pts (milliseconds) in segment, made on first use. */
    @JvmStatic
    fun adjust(segment: TimingSegment, pts: Long): FrameTiming = segment.frame(pts)
}
