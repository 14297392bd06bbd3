/*
 * Accepts a value only if the predicate does and the named preferences file, opened lazily on
 * first check, holds one of the keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceKeyChecker(val context: Context, val prefsName: String, keys: Set<String>, val predicate: ChatPredicate, val scope: Continuation2) {
    val prefs: Lazy<Any?> = lazy { this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE) }
    /**
     * Passing the registry sentinel leaves keys null, so any stored entry counts.
     */
    val keys: Set<String>? = if (keys === PendingRegistry.registry) null else keys.toSet()

    suspend operator fun invoke(o: Any?): Boolean {
        if (!this.predicate.invoke(o)) {
            return false
        }
        val currentKeys: Set<String>? = this.keys
        val sp: SharedPreferences = this.prefs.value as SharedPreferences
        if (currentKeys == null) {
            return sp.getAll().isNotEmpty()
        }
        // An empty key set never matches.
        if (currentKeys.isEmpty()) {
            return false
        }
        return currentKeys.any { key ->
            sp.contains(key)
        }
    }
}
