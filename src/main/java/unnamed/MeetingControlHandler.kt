package unnamed

import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The support call's audio controls, built as MeetingControlHandler(manager, completion, kind):
 * kind 0 is setMeetingLocalMute (argument "mute": mutes or unmutes the microphone of the running
 * meeting, replying whether it took effect; false with no meeting), kind 1 is setMeetingSpeaker
 * (argument "enable": routes the call's audio to the speaker, or off it). Either argument may also
 * come as the bare Boolean.
 */
class MeetingControlHandler(
    private val owner: SupportManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run(value) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private fun flag(args: Any?, key: String): Boolean {
        val value = if (args is Map<*, *>) args[key] else args
        return value as Boolean? ?: throw ApiResultCode.InvalidParam.generateException("$key should not be empty")
    }

    private suspend fun run(args: Any?): Any? = when (kind) {
        0 -> {
            val mute = flag(args, "mute")
            val manager = owner.meetingManager.value as AudioRouteController
            val audioVideo = (manager.sessionHolder.first as DefaultMeetingSession?)?.audioVideo
            when {
                audioVideo == null -> false
                mute -> audioVideo.realtimeLocalMute()
                else -> audioVideo.realtimeLocalUnmute()
            }
        }
        else -> {
            AudioRouteManager.updateAudioState(flag(args, "enable"))
            null
        }
    }
}
