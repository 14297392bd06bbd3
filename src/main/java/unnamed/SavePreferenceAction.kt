package unnamed

/** Stores a value under a preference key (a PreferenceEditTask). */
typealias SavePreferenceAction = PreferenceEditTask
