package unnamed

/**
 * Changes what a source streams; its name is the action the caller gives ("audio_only": the
 * ring-call source drops its video connection and goes on with audio alone).
 */
class StreamModeCommand(name: String) : MediaSourceCommand(name)
