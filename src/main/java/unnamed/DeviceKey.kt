package unnamed

/**
 * The "getPlaybackList" command of a player source: which recordings to list. The replay source
 * lists the cloud's slices between [startTime] and [endTime], paged by [offset] and [count]; the A4x
 * WebRTC source asks the device for that history with [videoSearchResult] passed on unchanged.
 */
class DeviceKey(
    @JvmField val offset: Int,
    @JvmField val count: Int,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val videoSearchResult: Any?,
    /** The id the source's answer (a CommandResponse) carries back to the player's callback. */
    @JvmField val requestId: String = "getPlaybackList-" + AppWallClock.currentTime(true) + "-" + (100..999).random(),
) : MediaSourceCommand("getPlaybackList") {
    override fun toString(): String =
        "DeviceKey(offset=$offset, count=$count, startTime=$startTime, endTime=$endTime, videoSearchResult=$videoSearchResult, requestId=$requestId)"
}
