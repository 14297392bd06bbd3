package unnamed

/** Receives the notification content read back for an opened notification (NotificationContentStoreTask kind 4). */
typealias NotificationContentCallback = (Any?) -> Unit
