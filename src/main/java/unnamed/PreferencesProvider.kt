package unnamed

import android.content.SharedPreferences

/** Gives the SharedPreferences a stored value is read from and written to. */
interface PreferencesProvider {
    fun sharedPreferences(): SharedPreferences
}
