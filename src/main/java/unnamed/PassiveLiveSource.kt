package unnamed

/** A live source driven through a session controller (the same class as LiveSessionController). */
typealias PassiveLiveSource = LiveSessionController
