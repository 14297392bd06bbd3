package unnamed

/**
 * A video resolution asked of a live stream (ChangeResolutionCommand's resolution, PlayParams'
 * resolution, the per-sensor map SourceManager.changeResolution applies). Callers log it by name and
 * hand it on unchanged; the only one the code names is [Auto] (the device picks), which a live
 * player plays with when none was asked (switchSourceStream), so it holds just that name.
 */
data class VideoResolution(val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val Auto = VideoResolution("Auto")
    }
}
