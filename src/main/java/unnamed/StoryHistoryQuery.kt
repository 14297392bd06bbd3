package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * listRecordSlice's body (PlayerCommandJob.queryDeviceStoryHistory runs it on the bridge's dispatcher): asks the
 * playback player's current source for its recordings between [startTime] and [endTime] (ms) with a
 * "getPlaybackList" command (DeviceKey) and waits for the answer the source reports under the command's request id
 * (PlaybackController.commandCallbacks -> ListRecordSliceCallback): the slices, or an empty list when the source
 * answers otherwise. Null when no source is connected, or when no answer comes within 15 s (a source that does not
 * list recordings never answers).
 */
class StoryHistoryQuery(
    private val recorder: PlaybackPlayerBridge,
    private val startTime: Long,
    private val endTime: Long,
) : suspend (CoroutineScope) -> List<PlaybackHistory>? {

    override suspend fun invoke(scope: CoroutineScope): List<PlaybackHistory>? {
        val player = recorder.player
        val source = player.getCurrentSource() ?: return null
        val key = DeviceKey(0, Int.MAX_VALUE, startTime, endTime, null)
        // A source that asks the camera (A4x) hands the camera's answer to videoSearchResult, which reports it to the player.
        val command = DeviceKey(0, Int.MAX_VALUE, startTime, endTime, SdVideoListCallback(source, player, key), key.requestId)
        return try {
            withTimeoutOrNull(15_000L) {
                @Suppress("UNCHECKED_CAST")
                suspendCancellableCoroutine<List<PlaybackHistory>?> { continuation ->
                    val callback = ListRecordSliceCallback(player, continuation, scope)
                    player.commandCallbacks[command.requestId] = { response -> callback.invoke(response) }
                    scope.launch { source.handleCommand(command) }
                }
            }
        } finally {
            player.commandCallbacks.remove(command.requestId)
        }
    }
}
