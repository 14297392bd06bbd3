/*
 * A holder whose four untyped fields (value, cache, holder, enabled) mean different things
 * depending on which constructor or caller set them, and each method casts them to the layout it
 * expects. In the Custom Tabs layout, value is a VIEW intent and holder holds optional
 * ActivityOptions, which buildTabIntent turns into a CustomTabsIntent. In the FCM layout, holder
 * is a FirebaseMessaging, cache memoizes the auto-init flag and enabled marks it as resolved. In
 * the kind-6 layout, value is a lock, cache is a task queue and enabled is a running flag, and
 * executeSerially, scheduleTask and runNext pass tasks one at a time to a delegate executor. Other
 * layouts cache a preference string, send lifecycle states over a Flutter channel, or toggle a
 * list of subscriptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import androidx.browser.customtabs.CustomTabsIntent
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.Subscriber as ResultHolder

class AppServiceHelper {
    @JvmField
    var value: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var holder: Any? = null

    /**
     * The flag's meaning depends on the layout: instant apps for Custom Tabs, "already resolved"
     * for FCM auto-init, "task running" for the serial executor, "already read" for the stored
     * string, and the last focus value for lifecycle updates.
     */
    @JvmField
    var enabled = false

    /**
     * Kind 6 gives the serial-executor layout: a lock object and a task queue. The frame-writer
     * layout (a pending-frame list and a lock) is FrameRecorder's.
     */
    constructor(kind: Int) {
        // Any other kind leaves every field at its default of null or false.
        when (kind) {
            // value is the list that setAllEnabled walks; enabled is the global switch that starts
            // off.
            1 -> {
                value = ArrayList<Any>()
                enabled = false
                cache = CopyOnWriteArrayList<Any>()
            }

            // This gives the same layout as the TabSession constructor with no session: a bare
            // VIEW intent with instant apps enabled.
            2 -> {
                value = Intent("android.intent.action.VIEW")
                cache = Config2(6)
                enabled = true
            }

            // value is the monitor that executeSerially and runNext lock on, and cache holds
            // commands waiting while another one runs; enabled starts false, meaning idle.
            6 -> {
                value = Any()
                cache = ArrayDeque<Any>()
                holder = AtomicReference<Any>()
            }

        }
    }

    /**
     * value keeps the raw path, cache its canonical form, holder the canonical form of the path
     * joined with the separator and "..", and enabled whether the canonical path exists.
     */
    constructor(path: String) {
        value = path
        val normalized = PathStrings.canonicalize(path)
        cache = normalized
        val separator = File.separator
        holder = PathStrings.canonicalize(PathStrings.join(path, separator + ".."))
        enabled = DirUtils.exists(normalized)
        DirUtils.canRead(normalized)
        DirUtils.canWrite(normalized)
        DirUtils.canExecute(normalized)
    }

    constructor(provider: PreferencesProvider, key: String) {
        holder = provider
        // An empty key throws IllegalArgumentException, so getStoredToken and setStoredToken get a
        // non-empty preference key from this constructor.
        require(key.isNotEmpty())
        value = key
    }

    /**
     * enabled records the size choice: large gives a ReferenceCache of 8192, otherwise 1024. The
     * mark starts false and trySetValue sets it after a successful update; cache is the slot for
     * the single pending dispatch task, null while none is queued.
     */
    constructor(resolver: VideoCodecResolver, large: Boolean) {
        holder = resolver
        cache = AtomicReference<Any>(null)
        enabled = large
        val referenceCache = ReferenceCache(if (large) 8192 else 1024)
        value = AtomicMarkableReference(referenceCache, false)
    }

    constructor(owner: DispatcherOwner) : this(1) {
        holder = owner
    }

    /**
     * With a session, the intent is tied to that session's package and carries its callback
     * binder, so the tab opens in the browser that owns the session; without one, setPackage is
     * not called and any VIEW handler can take the intent.
     */
    constructor(session: TabSession?) {
        val customTabs = Intent("android.intent.action.VIEW")
        value = customTabs
        cache = Config2(6)
        enabled = true
        if (session != null) {
            customTabs.setPackage((session.componentName as ComponentName).packageName)
            customTabs.putExtras(Bundle().apply {
                putBinder("android.support.customtabs.extra.SESSION",
                    session.callback as TabCallback)
            })
        }
    }

    constructor()

    /**
     * Fills in the Custom Tabs extras on the stored intent and builds the options bundle. Repeated
     * calls reuse the same intent and ActivityOptions, so extras from earlier calls stay in place.
     */
    fun buildTabIntent(): CustomTabsIntent {
        val intent = value as Intent
        // A null session binder still marks the intent as a Custom Tabs request when no session
        // was attached.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", (enabled))
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        // Add an Accept-Language header taken from the default locale.
        val acceptLanguages = LocaleList.getAdjustedDefault()
        val topLocale = if (acceptLanguages.size() > 0) {
            acceptLanguages[0].toLanguageTag()
        } else {
            null
        }

        // TextUtils.isEmpty also covers the null that an empty locale list gives. A header the
        // caller already set is kept; otherwise the first adjusted default locale, such as en-US,
        // is added.
        if (!TextUtils.isEmpty(topLocale)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")
            } else {
                Bundle()
            }!!

            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", topLocale)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }

        // Unless holder was set beforehand, ActivityOptions are created only on API 34 and above,
        // so on older releases the intent goes out without an options bundle.
        if (Build.VERSION.SDK_INT >= 34) {
            if (null == (holder as ActivityOptions?)) {
                holder = ActivityOptions.makeBasic()
            }
            ActivityOptionsHelper.applyDefaults(holder as ActivityOptions)
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (null == (holder as ActivityOptions?)) {
                holder = ActivityOptions.makeBasic()
            }
            // Background interaction is allowed unless the intent opted out; for example, the
            // extra set to true gives setEnabled(false).
            val disableBackgroundInteraction = intent.getBooleanExtra(
                "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                false
            )
            BackgroundInteractionHelper.setEnabled(
                holder as ActivityOptions, !disableBackgroundInteraction
            )
        }

        val optionsBundle =
            if (null != (holder as ActivityOptions?)) (holder as ActivityOptions?)!!.toBundle() else null

        return CustomTabsIntent(intent, optionsBundle)
    }

    /**
     * Tells whether FCM Auto Initialization is enabled or not.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        // An explicit flag from preferences or the manifest takes precedence; when there is none,
        // the result comes from holder's a.k().
        ensureAutoInitResolved()
        return cache as Boolean? ?: (holder as FirebaseMessaging).a.k()
    }

    @Synchronized
    fun ensureAutoInitResolved() {
        // Because enabled is set after the first lookup, preferences and the manifest are read at
        // most once per instance, and the change subscription is registered at most once.
        if (enabled) {
            return
        }

        cache = readAutoInitFlag()
        if (cache == null) {
            // No explicit setting: listen for changes instead.
            val callback = AutoInitCallback(this)
            val events = value as ResultHolder
            events.subscribe(DataCollectionDefaultChange::class.java, callback)
        }
        enabled = true
    }

    /**
     * Reads the FCM Auto Initialization flag from shared preferences, then from the
     * `<meta-data>` element of the application manifest; null if neither sets it.
     */
    fun readAutoInitFlag(): Boolean? {
        val app = (holder as FirebaseMessaging).a
        app.a()
        val context: Context = app.a

        // Check the data written in shared preferences.
        val prefs = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // Preferences are checked before the manifest, so a stored false overrides a manifest
        // true.
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        }

        // If not found, check the flag in the manifest.
        try {
            val pm = context.packageManager
            if (pm != null) {
                // If the package name can't be found, NameNotFoundException is swallowed and the
                // method returns null, as if nothing had been set.
                val ai = pm.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                if (ai != null && ai.metaData != null
                    && ai.metaData.containsKey("firebase_messaging_auto_init_enabled")
                ) {
                    return ai.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * A message is sent over the channel only when the derived state differs from the last one
     * sent, so changes that map to the same state send nothing.
     */
    fun updateLifecycleState(state: LifecycleState?, focused: Boolean) {
        val previous = value as LifecycleState?
        if (previous != state || focused != enabled) {
            // While no state has ever been known, only the focus value is recorded and nothing is
            // sent.
            if (state == null && previous == null) {
                enabled = focused
                return
            }
            // The reported state depends on focus while the requested state is the second one.
            val reported: LifecycleState? = when (state!!.ordinal) {
                0 -> state
                // For example, ordinal 1 with focus gives RESUMED and without focus INACTIVE, so a
                // focus change alone can produce a new message.
                1 -> if (focused) LifecycleState.RESUMED else LifecycleState.INACTIVE
                2, 3, 4 -> state
                else -> null
            }
            value = state
            enabled = focused
            if (reported != cache as LifecycleState?) {
                // The message uses the lower-case enum name; for example, RESUMED becomes
                // "AppLifecycleState.resumed".
                val message = "AppLifecycleState." + reported!!.name.lowercase(Locale.ROOT)
                (holder as BasicMessageChannel).send(message, null)
                // cache remembers the last state sent, which suppresses duplicates.
                cache = reported
            }
        }
    }

    /**
     * Each subscription ends up enabled only if it wants to be and the global switch is on; for
     * example, wantsEnabled false with z true gives false. The host update runs only for entries
     * whose state actually changed, and is skipped when owner or host is null.
     */
    fun setAllEnabled(z: Boolean) {
        this.enabled = z
        for (cl in (value as List<TrackedSubscription>)) {
            val z2 = cl.wantsEnabled && z
            if (cl.isEnabled != z2) {
                cl.isEnabled = z2
                val a2 = cl.owner
                val b2 = a2?.host
                b2?.update()
            }
        }
    }

    /**
     * If a command is already running, the new one is queued under the lock and left for runNext.
     * Otherwise this call sets the running flag and schedules the command after leaving the lock,
     * so the monitor isn't held during the delegate's execute.
     */
    fun executeSerially(command: Runnable, delegateExecutor: Executor) {
        synchronized(value!!) {
            if (enabled) {
                (cache as ArrayDeque<QueuedTask>).add(
                    QueuedTask(command, delegateExecutor)
                )
                return
            }
            this.enabled = (true)
        }
        scheduleTask(command, delegateExecutor)
    }

    /** Returns the stored string, reading it from preferences on first access.  */
    fun getStoredToken(): String? {
        // enabled marks the preference as read, so even a stored null is cached and preferences
        // are not queried again.
        if (!enabled) {
            enabled = true
            cache = (holder as PreferencesProvider).sharedPreferences()
                .getString(value as String, null)
        }
        return cache as String?
    }

    /** Stores the string in preferences and caches it.  */
    fun setStoredToken(token: String) {
        val editor: SharedPreferences.Editor =
            (holder as PreferencesProvider).sharedPreferences().edit()
        editor.putString(
            (value as String),
            token
        )
        // apply writes in the background, and cache is updated at once, so getStoredToken returns
        // the new token right away.
        editor.apply()
        cache = (token)
    }

    /**
     * Updates the ReferenceCache entry and sets the mark under this object's lock, then makes sure
     * one dispatch task is pending. Returns false only when update rejects the expected value.
     */
    fun trySetValue(
        expectedValue: String, newValue: String
    ): Boolean {
        synchronized(this) {
            if (!(value as AtomicMarkableReference<ReferenceCache>).reference
                    .update(expectedValue, newValue)
            ) return false

            val reference = value as AtomicMarkableReference<ReferenceCache>
            reference.set(
                reference.reference,
                true
            )
        }

        // Only the caller that installs its task into the empty slot submits it to the writer. If
        // a task is already pending, the loop exits and true is still returned, leaving that task
        // to carry this change.
        val newTask = DispatchTask2(this, 12)
        val pending = cache as AtomicReference<Any?>
        do {
            if (pending.compareAndSet(null, newTask)) {
                ((((holder as VideoCodecResolver)
                    .workers) as WorkerGroup).writer as TaskWorker).submit(
                    newTask
                )
                return true
            }
        } while (pending.get() == null)
        return true
    }

    /** Schedules the next queued task, or clears the running flag if none is left.  */
    fun runNext() {
        // enabled stays true while the queue still holds commands, so calls to executeSerially
        // keep queuing behind the one being scheduled.
        val nextQueueTask: QueuedTask
        synchronized(value!!) {
            if ((cache as ArrayDeque<QueuedTask>).isEmpty()) {
                enabled = (false)
                return
            }
            nextQueueTask = (cache as ArrayDeque<QueuedTask>).remove()
        }

        // Schedule outside of the synchronized block.
        scheduleTask(nextQueueTask.runnable, nextQueueTask.executor)
    }

    /**
     * The command is wrapped in an ExecutorRunnable bound to this helper. When the delegate
     * rejects it, that command is dropped and runNext moves on to the next queued one, or clears
     * the running flag if none is left.
     */
    fun scheduleTask(pendingIntent: Runnable, delegate: Executor) {
        val wrappedTask = ExecutorRunnable(this, pendingIntent, 13)
        try {
            delegate.execute(wrappedTask)
        } catch (e: RejectedExecutionException) {
            runNext()
        }
    }
}
