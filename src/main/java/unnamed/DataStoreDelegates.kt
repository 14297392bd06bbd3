package unnamed

/** The delegate and property the notification store is opened through (NotificationPreferences). */
typealias DataStoreDelegates = NotificationPreferences
