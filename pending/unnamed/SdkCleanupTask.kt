/*
 * Runs one action chosen by an integer type and casts the single argument to what that branch
 * needs, so a mismatched type and argument throws at the cast. Type 1 prunes shared preferences, 2
 * invokes an engine setup, 3 runs a CoroutineTask on ChannelCode.DEFAULT_VALUE and wraps its
 * result in ListData, 4 to 6 suspend on an event channel, and any other type logs the user out.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.sync.withLock
import unnamed.Defaults as ChannelCode

class SdkCleanupTask(
    private val type: Int,
    private val argument: Any?,
) {
    suspend fun run(): Any? {
        return when (type) {
            1 -> clearPreferences()
            2 -> (argument as EngineSetup).invoke()
            3 -> ListData(
                withContext(ChannelCode.DEFAULT_VALUE, CoroutineTask((argument as ConsumeCallback), null, 11) as suspend CoroutineScope.() -> Any?)
            )

            4 -> (argument as NvChannelBridge).eventChannel.awaitEvent()
            5 -> (argument as LiveHost).eventChannel.awaitEvent()
            6 -> (argument as SdkLogBridge).eventChannel.awaitEvent()
            else -> {
                (argument as AuthManager).logoutUser(SecurityEvent.PasswordChanged)
                Unit
            }
        }
    }

    /**
     * With null keys every entry is cleared; otherwise only the listed keys go. Only after
     * commit() succeeds is the file deleted (if empty and a context exists) and the key list
     * emptied, so a repeat run removes nothing; a failed commit throws.
     */
    private fun clearPreferences(): Unit? {
        val preferenceKeyChecker = argument as PreferenceKeyChecker
        val myPreferences = preferenceKeyChecker.prefs.value
        val editor = myPreferences.edit()
        val keys = preferenceKeyChecker.keys

        if (keys == null) {
            editor.clear()
        } else {
            for (key in keys) {
                editor.remove(key)
            }
        }

        if (editor.commit()) {
            val isPrefsEmpty = myPreferences.all.isEmpty()
            if (isPrefsEmpty) {
                preferenceKeyChecker.context?.deleteSharedPreferences(preferenceKeyChecker.prefsName)
            }
            keys?.clear()
            return Unit
        }

        throw IllegalStateException("Unable to delete migrated keys from SharedPreferences.")
    }
}
