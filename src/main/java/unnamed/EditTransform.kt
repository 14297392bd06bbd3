package unnamed

import kotlin.coroutines.Continuation

/** Store transform of an edit: copies the current preferences, lets the editor change them, returns the new snapshot. */
class EditTransform(@JvmField val editor: PreferencesEditor?, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(current: Any?, continuation: Any?): Any? {
        val values = LinkedHashMap<Any?, Any?>()
        val snapshot = current as PreferenceSnapshot?
        if (snapshot != null) values.putAll(snapshot.values)
        editor?.edit(values)
        return PreferenceSnapshot(values)
    }
}
