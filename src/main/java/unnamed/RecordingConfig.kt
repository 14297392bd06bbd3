package unnamed

/**
 * What a Session's Agora channel records to (Session.startRecording): the output file and the
 * recorder's stream type (3 audio and video, 2 video only). stopRecording answers with the path.
 */
data class RecordingConfig(
    @JvmField val outputPath: String,
    @JvmField val streamType: Int,
)
