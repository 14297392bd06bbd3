package unnamed

/** The "enable_speaker" command. */
typealias SpeakerCommand = SpeakerStateCommand
