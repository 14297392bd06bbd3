/*
 * Runs one playback-player command, chosen by a numeric kind, on the arguments passed to each
 * call. An instance built through the three-argument constructor holds the kind and the bridge.
 * Each invoke builds a fresh instance that carries the call's argument as command, then dispatches
 * to the matching member on it. That member reads its parameters from the argument and does the
 * player work on the bridge's dispatcher through withContext, so callers suspend until the command
 * finishes. Only the kinds 1, 2, 3 and 5 are handled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * One command of a playback player on the command's arguments. PlaybackPlayerBridge registers it as
 * PlayerCommandJob(bridge, completion, kind): kind 1 enableSpeaker, 2 listRecordSlice, 3 seek,
 * 5 startReplay; each call runs the kind's command on that call's arguments.
 */
class PlayerCommandJob(
    val command: Any?,
    val recorder: PlaybackPlayerBridge,
) : suspend (Any?) -> Any? {
    /**
     * Stays -1 for instances made by the primary constructor, so invoke on such an instance throws
     * IllegalArgumentException.
     */
    private var kind: Int = -1

    constructor(recorder: PlaybackPlayerBridge, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(null, recorder) {
        this.kind = kind
    }

    override suspend fun invoke(arg: Any?): Any? {
        // Captured in a local before the with block because the fresh receiver built below has
        // kind -1; the local takes precedence over the receiver's property inside the block.
        val kind = this.kind
        return with(PlayerCommandJob(arg, recorder)) {
            when (kind) {
                1 -> setSpeakerState()
                2 -> queryDeviceStoryHistory()
                3 -> timestampQuery()
                5 -> startReplay()
                else -> throw IllegalArgumentException("PlayerCommandJob: no command of kind $kind")
            }
        }
    }

    suspend fun setSpeakerState() {
        withContext(recorder.dispatcher) {
            // The flag drives three steps in order: autoplay on the player, audio focus, then a
            // BooleanEvent to the current source; nothing reaches a source when getCurrentSource
            // returns null.
            val enable = CommandArgs.readEnabled(command)
            val player = recorder.player
            player.autoPlay = enable
            Logger.Default.info(
                "${player.tag} Send change speaker state command to player. enable: $enable",
                PlaybackController::class.simpleName
            )
            player.configureAudioFocus(enable)
            player.getCurrentSource()?.handleCommand(BooleanEvent(enable))
        }
    }

    suspend fun queryDeviceStoryHistory(): String? {
        val map = command as Map<*, *>?
        val startTime = requireNotNull(map?.get("startTimeMs") as Long?) { "missing startTimeMs parameter." }
        val endTime = requireNotNull(map?.get("endTimeMs") as Long?) { "missing endTimeMs parameter." }
        // StoryHistoryQuery is passed as the suspend block that withContext runs on the bridge's
        // dispatcher.
        val histories: List<PlaybackHistory>? = withContext(
            recorder.dispatcher, StoryHistoryQuery(
                recorder,
                startTime = startTime,
                endTime = endTime
            )
        )
        // Returns the histories as a JSON array string, or null when the query yields null.
        return histories?.let { Json.encodeToString(it) }
    }

    suspend fun timestampQuery(): Any? {
        val map = command as Map<*, *>?
        val timestamp = requireNotNull(map?.get("timestampMs") as Long?) { "missing timestampMs parameter." }
        // Qualified with the package so it resolves to the top-level startReplay taking a
        // timestamp, not the member startReplay of this class.
        withContext(recorder.dispatcher) { unnamed.startReplay(recorder, timestamp) }
        return null
    }

    suspend fun CoroutineScope.startRecord(): PlaybackResponse {
        return try {
            recorder.player.startRecord()
        } catch (ex: Throwable) {
            Logger.error("Failed to start record. cause: $ex", this::class.simpleName)
            PlaybackResponse(
                0,
                StatusMessage(
                    -11000,
                    "Start record failed: ${ex.message}"
                )
            )
        }
    }

    suspend fun CoroutineScope.stopRecord(): PlaybackResponse {
        return try {
            recorder.player.stopRecord()
        } catch (ex: Throwable) {
            Logger.error("Failed to stop record. cause: $ex", this::class.simpleName)
            PlaybackResponse(
                0,
                StatusMessage(
                    -13000,
                    "Stop record failed: ${ex.message}"
                )
            )
        }
    }

    suspend fun startReplay(): Any? {
        val map = command as Map<*, *>?
        val startTime = requireNotNull(map?.get("startTimeMs") as Long?) { "missing startTimeMs parameter." }
        val looping = CommandArgs.readLooping(command)
        // The result of the block is discarded, so this command, like the seek kind, always
        // returns null.
        withContext(recorder.dispatcher, MilestoneConfirmCoroutine(recorder, startTime, looping, null, 0) as suspend CoroutineScope.() -> Any?)
        return null
    }
}
