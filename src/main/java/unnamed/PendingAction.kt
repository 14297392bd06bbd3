package unnamed

/** An action kept for later and run once (a plain Runnable). */
typealias PendingAction = Runnable
