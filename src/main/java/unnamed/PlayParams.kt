package unnamed

/**
 * What a dual-sensor live session's sources play once connected (LiveSessionController.playParams,
 * set by each startLive): the resolution asked, whether the speaker plays the live audio
 * ([primaryOption]) and whether the microphone talks back ([secondaryOption]).
 */
class PlayParams {
    @JvmField var resolution: VideoResolution = VideoResolution.Auto
    @JvmField var primaryOption: Boolean = false
    @JvmField var secondaryOption: Boolean = false
}
