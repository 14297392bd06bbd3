package unnamed

/**
 * The player whose recorded audio frames SessionsSuspendContinuation kind 10 hands on: TaggedWrapper
 * (the AacEncoder frame consumer) builds that kind with its AudioPlayerSession.
 */
typealias StreamController = AudioPlayerSession
