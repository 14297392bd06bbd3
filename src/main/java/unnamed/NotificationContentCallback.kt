package unnamed

/** Receives the notification content read back for an opened notification (SuspendWorker3 kind 4). */
typealias NotificationContentCallback = (Any?) -> Unit
