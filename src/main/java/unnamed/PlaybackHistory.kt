package unnamed

import kotlinx.serialization.Serializable

/**
 * One recording slice a playback player lists (listRecordSlice's answer, a JSON list of these): when it starts
 * and ends, in ms, as the channel method's startTimeMs/endTimeMs are given.
 */
@Serializable
class PlaybackHistory(
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long,
) {
    override fun toString(): String = "PlaybackHistory(startTimeMs=$startTimeMs, endTimeMs=$endTimeMs)"
}
