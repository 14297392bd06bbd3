package unnamed

import androidx.datastore.core.DataStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the current session: the stored session data, a local copy used when the store fails,
 * the generator of new sessions, the publisher and the listeners told about session changes.
 */
class SessionRepository(
    @JvmField val dataStore: DataStore<SessionData>,
    @JvmField val publisher: Publisher,
    /** A session idle in the background this long (ms) is replaced by a new one. */
    @JvmField val sessionTimeoutMillis: Long
) {
    @JvmField val sessionGenerator = Generator()
    @Volatile @JvmField var localSessionData: SessionData? = null
    /** When the app last went to the background (ms), or 0 while in the foreground. */
    @Volatile @JvmField var backgroundedAtMillis: Long = 0L
    @JvmField val sessionListeners: MutableList<(String, NotificationType) -> Unit> = CopyOnWriteArrayList()

    /** Why subscribers are told about a session. */
    enum class NotificationType { GENERAL, FALLBACK }

    /** Makes the next session from the current one: a fresh id, the same first id, the next index. */
    class Generator {
        fun generateNewSession(current: SessionDetails?): SessionDetails {
            val id = UUID.randomUUID().toString().replace("-", "")
            val index = if (current == null) 0 else current.sessionIndex + 1
            return SessionDetails(System.currentTimeMillis() * 1000L, index, id, current?.firstSessionId ?: id)
        }
    }

    /** Hands new sessions to its listeners on its background context. */
    class Publisher(@JvmField val backgroundContext: CoroutineContext) {
        @JvmField val listeners: MutableList<(SessionDetails) -> Unit> = CopyOnWriteArrayList()

        fun publish(details: SessionDetails) {
            for (listener in listeners) listener(details)
        }
    }

    /** A new session is due when there is none yet or the app stayed in the background too long. */
    fun shouldStartNewSession(data: SessionData?): Boolean {
        if (data == null) return true
        val since = backgroundedAtMillis
        return since != 0L && System.currentTimeMillis() - since >= sessionTimeoutMillis
    }

    companion object {
        @JvmStatic
        fun notifySubscribers(repository: SessionRepository, sessionId: String, type: NotificationType, continuation: Continuation<Any?>): Any? {
            for (listener in repository.sessionListeners) listener(sessionId, type)
            return Unit
        }
    }
}
