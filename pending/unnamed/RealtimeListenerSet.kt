package unnamed

import unnamed.ConfigCacheClient as ConfigCache
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import com.google.firebase.FirebaseApp as FirebaseAppContext
import android.content.Context
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService

/**
 * The listeners of the remote-config realtime connection, which share one set with it.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class RealtimeListenerSet {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(
        app: FirebaseAppContext,
        installations: InstallationsApi,
        fetcher: ConfigFetcher,
        cache: ConfigCache,
        context: Context,
        metadata: ConfigMetadata,
        service: ScheduledExecutorService
    ) {
        // The same set instance is shared with the RealtimeConnection, so both see the same
        // listeners.
        val listeners = LinkedHashSet<Any?>()
        this.first = listeners
        this.second = RealtimeConnection(app, installations, fetcher, cache, context, listeners, metadata, service)
    }

    @Synchronized
    fun restartIfListening() {
        // Reconnects immediately, but only while at least one listener is registered.
        if (!(this.first as LinkedHashSet<*>).isEmpty()) {
            (this.second as RealtimeConnection).scheduleConnection(0L)
        }
    }
}
