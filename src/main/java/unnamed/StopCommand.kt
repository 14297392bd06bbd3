package unnamed

/** Stops a source's playback and closes it; its name is the action the caller gives ("stop"). */
class StopCommand(name: String) : MediaSourceCommand(name)
