package unnamed

/** The "seek" command. */
typealias SeekCommand = ReplaySeekRequest
