package unnamed

import android.content.SharedPreferences

/**
 * The secure storage's state during the move from the old encrypted preferences to the custom
 * cipher store: activePreferences is the store reads and writes go to.
 */
class MigrationHelper {
    @JvmField
    var activePreferences: SharedPreferences? = null

    companion object {
        /** Copies every entry of the old store into the new one, written in one commit. */
        @JvmStatic
        fun migrate(state: MigrationHelper, from: SharedPreferences, to: SharedPreferences) {
            val editor = to.edit()
            for ((key, value) in from.all) {
                when (value) {
                    is String -> editor.putString(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
                }
            }
            if (!editor.commit()) {
                throw IllegalStateException("Migrated preferences could not be written")
            }
        }
    }
}
