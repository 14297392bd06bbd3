package unnamed

/**
 * The migration a PreferenceKeyChecker runs on its shared preferences: invoke tells whether the
 * current data still needs it, persist rewrites the data from a snapshot of the preferences.
 */
interface ChatPredicate {
    suspend operator fun invoke(value: Any?): Boolean

    suspend fun persist(snapshot: PreferencesSnapshot, current: Any?): Any?
}

/** The shared preferences a migration reads from, limited to keys (null: every key). */
class PreferencesSnapshot(val prefs: android.content.SharedPreferences, val keys: Set<String>?) {
    /** The value stored under key's name, or null when it is absent or outside keys. */
    operator fun get(key: PreferenceKey): Any? =
        if (keys == null || key.name in keys) prefs.all[key.name] else null
}
