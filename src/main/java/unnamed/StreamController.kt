package unnamed

/**
 * The player whose recorded audio frames RecordedFrameTask hands on (once SessionsSuspendContinuation
 * kind 10): RecordedAacFrameListener builds it with its AudioPlayerSession.
 */
typealias StreamController = AudioPlayerSession
