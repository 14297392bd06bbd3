package unnamed

/** The "enable_speaker" command. */
typealias SpeakerCommand = BooleanEvent

/** The "enable_speaker" command. */
typealias SpeakerStateCommand = BooleanEvent
