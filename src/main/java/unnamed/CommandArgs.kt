package unnamed

/**
 * Reads a playback player's command arguments as the Flutter side sends them (PlayerCommandJob):
 * enableSpeaker sends the flag itself, startReplay a map whose "enableLocalSpeaker" flag (as the
 * live player's startLive sends it) says whether the replay takes the audio focus and turns the
 * speakerphone on; a missing flag is off.
 */
object CommandArgs {
    @JvmStatic
    fun readEnabled(command: Any?): Boolean = command as Boolean

    @JvmStatic
    fun readLooping(command: Any?): Boolean = (command as Map<*, *>?)?.get("enableLocalSpeaker") as Boolean? ?: false
}
