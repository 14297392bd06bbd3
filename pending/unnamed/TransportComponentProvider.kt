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
 * The component builders of the event transport's dependency setup (a copy of Google's
 * datatransport runtime internals: each get() builds the scheduler, the upload pipeline or the
 * factory component from what its providers give), moved out of ServiceHub, where they stood as
 * that merged class's kinds 4, 7 and others on the same untyped slots. Nothing in the app builds
 * one; it stays pending with the other copies of that library's internals.
 */
class TransportComponentProvider : ComponentProvider {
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

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, quinary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Kinds 4 and 7 call every provider on each get(), so each call builds a new component from
     * whatever the providers return. Every other kind reads primary as a Holder.
     */
    override fun get(): Any? {
        return when (kind) {
            4 -> {
                val executor = (primary as ComponentProvider).get() as Executor
                val backendLookup = (secondary as ComponentProvider).get() as BackendLookup
                val jobScheduling = (tertiary as SingletonProvider).get() as JobScheduling
                val eventPersistence = (quaternary as ComponentProvider).get() as EventPersistence
                val eventGuard = (quinary as ComponentProvider).get() as EventPersistence
                EventDispatchScheduler(executor, backendLookup, jobScheduling, eventPersistence, eventGuard)
            }
            7 -> {
                val storage = (primary as ComponentProvider).get() as StorageBackend
                val services = (secondary as ComponentProvider).get() as CoreServices
                val configuration = (tertiary as ComponentProvider).get() as ConfigurationSource
                val settings = (quaternary as ComponentProvider).get() as PipelineSettings
                val monitor = (quinary as ComponentProvider).get() as StatusMonitor
                PipelineComponent(storage, services, configuration, settings, monitor)
            }
            else -> {
                val factory = (primary as Holder).value as ComponentFactory
                val services = (secondary as ComponentProvider).get() as CoreServices
                val sink = (tertiary as ComponentProvider).get() as ResultSink
                val pool = (quaternary as ComponentProvider).get() as BufferPool
                val context = (quinary as ComponentProvider).get() as DispatchContext
                FactoryComponent(factory, services, sink, pool, context)
            }
        }
    }
}
