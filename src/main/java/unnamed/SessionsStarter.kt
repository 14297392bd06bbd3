package unnamed

import kotlin.coroutines.Continuation

/**
 * What starting session tracking needs: the settings that say whether sessions run, and the app
 * that takes the lifecycle listener.
 */
class SessionsStarter(@JvmField val settings: Settings, @JvmField val app: App) {

    /** A source of the sessions-enabled setting; null when it sets nothing. */
    interface Source {
        fun sessionEnabled(): Boolean?
    }

    /** Session settings: a local override, then the remote settings. */
    class Settings(@JvmField val localOverride: Source, @JvmField val remote: SettingsUpdater) {
        /** Refreshes the remote settings; returns Unit or the suspension marker. */
        fun updateSettings(continuation: Continuation<Any?>): Any? = remote.updateSettings(continuation)
    }

    /** The app sessions run in; listeners may be added only while it is alive. */
    class App {
        @JvmField val lifecycleListeners: MutableList<SessionLifecycleListener> = java.util.concurrent.CopyOnWriteArrayList()
        @Volatile private var deleted = false

        fun checkAlive() {
            check(!deleted) { "App was deleted" }
        }

        fun delete() {
            deleted = true
            lifecycleListeners.clear()
        }
    }
}
