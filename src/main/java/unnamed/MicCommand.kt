package unnamed

/** The "enable_mic" command. */
typealias MicCommand = EnableMicCommand
