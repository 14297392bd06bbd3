package unnamed

/** Pauses a replay; its name is the action the caller gives ("pause"). */
class PauseCommand(name: String) : MediaSourceCommand(name)
