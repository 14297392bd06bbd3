package unnamed

/** The "enable_speaker" command (BooleanEvent). */
typealias EnableSpeakerCommand = BooleanEvent
