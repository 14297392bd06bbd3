package unnamed

/** The stream player whose frames are recorded (SessionsSuspendContinuation kind 10 is built with one). */
typealias StreamController = StreamPlayer
