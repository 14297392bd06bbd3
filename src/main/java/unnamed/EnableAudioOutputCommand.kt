package unnamed

/** Turns the playback of the stream's audio on or off. */
class EnableAudioOutputCommand(@JvmField val enabled: Boolean) : MediaSourceCommand("enable_audio_output") {
    override fun toString(): String = "EnableAudioOutputCommand(enabled=$enabled)"
}
