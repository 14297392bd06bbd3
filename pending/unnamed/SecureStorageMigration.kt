package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.DeferrableSurface
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferences
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
import com.facebook.AccessToken
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import io.ktor.client.request.HttpRequestBuilder
import com.facebook.HttpMethod
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * The secure-storage plugin's migration to its custom cipher (a copy of the flutter_secure_storage
 * plugin's Android code: it answers the cipher set-up through AuthCallback and completes the
 * waiting result), moved out of ServiceHub, where it stood as that merged class's kind 5 on the
 * same untyped slots. Nothing in the app makes one; it stays pending with that plugin's other code.
 */
class SecureStorageMigration : AuthCallback {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var quinary: Any? = null

    constructor(
        helper: MigrationHelper,
        fallback: EncryptedPreferences,
        target: SharedPreferences,
        flags: SharedPreferences,
        result: TaskQueue
    ) {
        this.quinary = helper
        this.primary = fallback
        this.secondary = target
        this.tertiary = flags
        this.quaternary = result
    }

    /**
     * When the cipher fails, the old encrypted preferences stay active. The queue is still
     * completed, so anything waiting on it resumes.
     */
    override fun onCipherInitFailed(e: Exception) {
        Log.e("FlutterSecureStorage", "Cipher initialization failed during migration. Using EncryptedSharedPreferences.", e)
        (quinary as MigrationHelper).activePreferences = primary as EncryptedPreferences
        (quaternary as TaskQueue).complete(null)
    }

    /**
     * The migrated flag is written only after migrate returns and the active store has switched.
     * Any exception keeps the old store and leaves the flag unset.
     */
    override fun onMigrate(prefs: Any?) {
        val taskQueue = quaternary as TaskQueue
        val encryptedPrefs = secondary as SharedPreferences
        val oldStorage = primary as EncryptedPreferences
        val state = quinary as MigrationHelper
        try {
            MigrationHelper.migrate(state, oldStorage, encryptedPrefs)
            state.activePreferences = encryptedPrefs

            Log.i("FlutterSecureStorage", "Migration completed successfully. Now using custom cipher storage.")

            // Save migration flag
            val editor = (tertiary as SharedPreferences).edit()
            editor.putBoolean("ENCRYPTED_PREFERENCES_MIGRATED", true)
            // commit() writes synchronously, so the flag is on disk before the queue is completed.
            editor.commit()
            taskQueue.complete(null)
        } catch (e: Exception) {
            //FAILED - Fall back to encrypted storage
            Log.e("FlutterSecureStorage", "Migration failed. Falling back to EncryptedSharedPreferences.", e)
            state.activePreferences = oldStorage
            taskQueue.complete(null)
        }
    }
}
