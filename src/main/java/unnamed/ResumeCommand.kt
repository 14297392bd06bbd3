package unnamed

/** Resumes a paused replay; its name is the action the caller gives ("resume"). */
class ResumeCommand(name: String) : MediaSourceCommand(name)
