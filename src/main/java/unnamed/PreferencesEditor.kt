package unnamed

/** The caller's edit of stored preferences, applied to a mutable copy of them. */
fun interface PreferencesEditor {
    fun edit(values: MutableMap<Any?, Any?>)
}
