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
 * A builder of a camera surface's output configuration that checks every field is set (a copy of
 * the camera library's generated builder internals), moved out of ServiceHub, where it stood as
 * that merged class's kind with every slot unset. Nothing in the app makes one yet.
 */
class SurfaceConfigBuilder {
    @JvmField
    val kind: Int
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

    /**
     * Every slot stays null, so buildSurface reports each field that is still unset.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Every missing field is gathered into one message instead of stopping at the first. For
     * example, if only surface is set, the message ends " sharedSurfaces mirrorMode surfaceGroupId
     * dynamicRange" and the result is null.
     */
    fun buildSurface(): SurfaceOutputConfig? {
        var errorMessages = ""
        if ((primary as DeferrableSurface?) == null) {
            errorMessages += " surface"
        }
        if ((secondary as List<*>?) == null) {
            errorMessages += " sharedSurfaces"
        }
        if ((tertiary as Int?) == null) {
            errorMessages += " mirrorMode"
        }
        if ((quaternary as Int?) == null) {
            errorMessages += " surfaceGroupId"
        }
        if ((quinary as DynamicRange?) == null) {
            errorMessages += " dynamicRange"
        }
        return if (errorMessages.isEmpty()) {
            SurfaceOutputConfig(primary as DeferrableSurface, secondary as List<DeferrableSurface>,
                tertiary as Int, quaternary as Int, quinary as DynamicRange
            )
        } else {
            ErrorLogHelper.fail("Missing required properties:" + errorMessages)
            null
        }
    }

    // Local broadcast: register a receiver for every action of the filter
}
