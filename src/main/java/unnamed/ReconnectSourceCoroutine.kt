/*
 * Holds two coroutine bodies for a LivePlayer's media source. One reconnects, setting Connecting
 * before the play call and Error if that call throws. The other sends a play-live command with the
 * current speaker and mic flags. Each first registers a PlayerJobCompletionHandler on its job,
 * tagged 0 or 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import unnamed.DevicePlayChannelCallType as CallType

suspend fun CoroutineScope.reconnectSource(
    livePlayer: LivePlayer,
    callController: MediaSource,
) {
    // The handler is attached before any work, so it fires however the job ends.
    coroutineContext.job.invokeOnCompletion(PlayerJobCompletionHandler(livePlayer, this, 0))
    livePlayer.updatePlayerState(PlayerState.Connecting, null)
    try {
        val playRequest = livePlayer.liveParams
        // Without liveParams the payload is null, and ConnectMode.Play is sent instead.
        val payload = if (playRequest != null) CommandPayload(playRequest) else null
        callController.connect(callType = CallType.Play, params = payload ?: ConnectMode.Play)
    }
    catch (e: Exception) {
        // 6 is the error priority
        AppHelper.errorMessage(6, null, "${livePlayer.logTag()} Reconnecting source failed. ${Throwables.describe(e)}", null)
        // A failed connect is logged and then leaves the player in the Error state.
        livePlayer.updatePlayerState(PlayerState.Error, null)
    }
}

suspend fun CoroutineScope.switchSourceStream(
    livePlayer: LivePlayer,
    callController: MediaSource,
) {
    coroutineContext.job.invokeOnCompletion(PlayerJobCompletionHandler(livePlayer, this, 1))
    // With no play request, VideoResolution.Auto is used.
    val mode = livePlayer.liveParams ?: VideoResolution.Auto
    callController.handleCommand(PlayLiveCommand(mode, livePlayer.speakerEnabled, livePlayer.micEnabled))
}
