package unnamed

/** A live source the app drives itself (the same class as LivePlayer). */
typealias ActiveLiveSource = LivePlayer
