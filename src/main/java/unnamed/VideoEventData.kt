package unnamed

/**
 * The video part of an event's extra data (calls, low battery, voice messages): how long the
 * video is, whether there is one, where it is stored, and the storage references of its picture
 * and video.
 */
data class VideoEventData(
    @JvmField val videoDuration: Int = 0,
    @JvmField val videoExist: Boolean = false,
    @JvmField val meta: EventMeta? = null,
    @JvmField val ossPicData: String? = null,
    @JvmField val ossVideoData: String? = null,
    @JvmField val ossPath: String? = null,
    @JvmField val ossUrl: String? = null,
)
