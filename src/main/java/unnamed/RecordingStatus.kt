package unnamed

/**
 * The audio session's recording flag (AudioFocusHolder.recording) as setRecording updates it: the
 * flag is set and the session's state is reported to the audio session module's listener.
 */
object RecordingStatus {
    fun update(recording: Boolean) {
        val holder = AudioFocusHolder.INSTANCE
        holder.recording = recording
        AudioFocusHolder.notifyChanged(holder)
    }
}
