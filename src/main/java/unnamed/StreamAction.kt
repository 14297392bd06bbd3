package unnamed

/** What a dual-sensor live session's task does with one sensor of its active source. */
enum class StreamAction {
    /** Connect the sensor's source and play it. */
    Play
}

/** The resolution a sensor task asks its sensor to play at. */
class ResolutionChange(@JvmField val resolution: VideoResolution)
