package unnamed

/** The "enable_speaker" command (SpeakerStateCommand). */
typealias EnableSpeakerCommand = SpeakerStateCommand

/** The speaker flag of the command, as its handlers read it. */
val SpeakerStateCommand.enabled: Boolean
    get() = enableSpeaker
