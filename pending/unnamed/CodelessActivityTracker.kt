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
 * The Facebook SDK's codeless event matcher (a copy of that library's internal CodelessMatcher:
 * the tracked activities and one view-exposure tracker per activity), moved out of ServiceHub,
 * where it stood as that merged class's kind 0 on the same untyped slots. CodelessTrackerSingleton holds
 * its shared instance; nothing else in the app makes one, and it stays pending with the other
 * copies of that SDK's internals (ViewExposureTracker).
 */
class CodelessActivityTracker {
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

    constructor(kind: Int) {
        this.kind = kind
        primary = Handler(Looper.getMainLooper())
        // A set backed by WeakHashMap does not keep activities alive, and an entry drops
        // out once its activity is collected.
        secondary = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
        tertiary = LinkedHashSet<ViewExposureTracker>()
        quaternary = HashSet<Any>()
        quinary = HashMap<Int, HashSet<Any>>()
    }

    /**
     * This must run on the main thread. The exposure set is reset and then replaced by the set
     * that removeActivity saved under this activity's hash code, if one exists.
     */
    fun addActivity(activity: Activity) {
        if (CrashReporter.disabledObjects.contains(this)) return
        try {
            if (Thread.currentThread() !== Looper.getMainLooper().thread) {
                throw ReportingRuntimeException("Can't add activity to CodelessMatcher on non-UI thread")
            }
            (secondary as MutableSet<Any>).add(activity)
            (quaternary as HashSet<Any>).clear()
            val fromCache = (quinary as HashMap<Int, HashSet<Any>>)[activity.hashCode()] as HashSet<Any>?
            if (fromCache != null) {
                // The cached set object itself becomes the live set; it is not copied.
                quaternary = fromCache
            }
            if (!CrashReporter.disabledObjects.contains(this)) {
                try {
                    if (Thread.currentThread() === Looper.getMainLooper().thread) {
                        collectActivities()
                    } else {
                        (primary as Handler).post { collectActivities() }
                    }
                } catch (t: Throwable) {
                    CrashReporter.handle(this, t)
                }
            }
        } catch (t: Throwable) {
            CrashReporter.handle(this, t)
        }
    }

    /**
     * One tracker is added per tracked activity, and all trackers share the current exposure set.
     * Trackers accumulate until removeActivity clears them.
     */
    fun collectActivities() {
        if (CrashReporter.disabledObjects.contains(this)) return
        try {
            val setView = secondary as Set<Activity?>
            for (activity in setView) {
                if (activity == null) continue
                val rootView: View? = ViewTracker.rootViewOf(activity)
                val className = activity.javaClass.simpleName
                val tracker = ViewExposureTracker(rootView, primary as Handler, quaternary as HashSet<Any>, className)
                (tertiary as LinkedHashSet<ViewExposureTracker>).add(tracker)
            }
        } catch (t: Throwable) {
            CrashReporter.handle(this, t)
        }
    }

    /**
     * A copy of the exposure set is stored under the activity's hash code before the live set is
     * cleared, so addActivity can restore it. Storing the live set itself would leave an empty set
     * after the clear.
     */
    fun removeActivity(activity: Activity) {
        if (CrashReporter.disabledObjects.contains(this)) return
        try {
            if (Thread.currentThread() !== Looper.getMainLooper().thread) {
                throw ReportingRuntimeException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (secondary as MutableSet<Any>).remove(activity)
            (tertiary as LinkedHashSet<ViewExposureTracker>).clear()
            (quinary as HashMap<Int, HashSet<Any>>)[activity.hashCode()] = (quaternary as HashSet<Any>).clone() as HashSet<Any>
            (quaternary as HashSet<Any>).clear()
        } catch (t: Throwable) {
            CrashReporter.handle(this, t)
        }
    }

    companion object {
        @JvmField
        var defaultInstance: CodelessActivityTracker? = null
    }
}
