package unnamed

import kotlinx.coroutines.withContext

// nv_sdk_audio_session_method enableSpeakerPhone's body (NvChannelBridge). (Moved out of
// CoroutineStateMachine3.kt, which held it with other modules' jobs.)

suspend fun setRecording(owner: NvChannelBridge, args: Map<*, *>?) {
    // A missing or null "recording" entry is only logged. A non-Boolean value throws
    // ClassCastException from the cast.
    val recording = args?.get("recording") as Boolean?
    if (recording != null) {
        // The status is updated on the owner's scope, not the caller's context.
        withContext(owner.scope) { RecordingStatus.update(recording) }
    } else {
        AppLog.log(6, null, "Missing recording parameter.", null)
    }
}
