/*
 * Starts audio capture with AAC encoding for a session, run as a coroutine body. The session's
 * attached flag is checked before and after makeSureCurrentJobIsRunning, then set, so only one
 * start proceeds. The encoder is set up for 16-bit little-endian PCM in and AAC-LC out;
 * PcmFrameEnqueuer is hooked to the recorder and RecordedAacFrameListener to the encoder before
 * recording starts. An encoder worker is then launched on the session's input dispatcher.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class StartRecordingCoroutine(
    val recorder: AudioPlayerSession,
    val sampleRate: Int,
    val channels: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val encoder = recorder.itemsByHandle as AacEncoder

        if (recorder.attached) {
            SdkLogger.warnMessage("${recorder.getTag()} Ignore start audio input - 1!", 6, null, null)
            return
        }

        val currentJob = scope.coroutineContext.job
        AudioPlayerSession.makeSureCurrentJobIsRunning(recorder, currentJob, "start")

        // The flag is read again after the call, so a start that set it meanwhile is ignored.
        if (recorder.attached) {
            SdkLogger.warnMessage("${recorder.getTag()} Ignore start audio input - 2!", 6, null, null)
            return
        }

        // Set before any setup, so later starts return at the checks above.
        recorder.attached = true

        val tag = recorder.getTag()
        SdkLogger.infoMessage(
            SdkLogger.ZERO,
            "$tag Start audio input. sampleRate: $sampleRate channels: $channels",
            scope::class.simpleName,
            2
        )

        val config = CodecOptions(
            inputEncoding = AudioEncoding.PCM_S16LE,
            outputEncoding = AudioEncoding.AAC,
            sampleRate = sampleRate,
            channels = channels,
            profile = AacProfile.AAC_LC.value
        )
        encoder.configure(config)

        encoder.callback = RecordedAacFrameListener(recorder)

        val audioRecorder = recorder.items as AudioRecorder
        audioRecorder.callback = PcmFrameEnqueuer(recorder)
        audioRecorder.startRecording(sampleRate, channels)

        val startSuccess = true
        SdkLogger.infoMessage(SdkLogger.ZERO, "${recorder.getTag()} Start recording: startSuccess=$startSuccess", null, 6)

        val dispatcher = recorder.inputDispatcher as ExecutorDispatcher
        // Launched in GlobalScope, so cancelling the caller's scope does not stop the worker; its
        // job is kept in owner.
        recorder.owner = GlobalScope.launch(dispatcher) { AacEncoderWorker(0, recorder).run(this) }
    }
}
