package unnamed

/**
 * The quality a live source asks the device for (a select-channel request's video and audio
 * quality) from the resolution a play or change-resolution command carries: [VideoResolution.Auto]
 * lets the device choose, any resolution named asks for its best stream.
 */
object QualityCodec {
    @JvmStatic
    fun fromResolution(resolution: VideoResolution?): QualityLevel =
        if (resolution == null || resolution == VideoResolution.Auto) QualityLevel.Auto else QualityLevel.Highest
}
