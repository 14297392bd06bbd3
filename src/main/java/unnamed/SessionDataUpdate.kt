package unnamed

import kotlin.coroutines.Continuation

/**
 * Transform of the stored session data when the app comes to the foreground: a new session
 * replaces the stored one when the repository says one is due, otherwise the data stays.
 */
class SessionDataUpdate(@JvmField val repository: SessionRepository, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(current: Any?, continuation: Any?): Any? {
        val data = current as SessionData
        if (!repository.shouldStartNewSession(data)) {
            return data
        }
        val details = repository.sessionGenerator.generateNewSession(data.sessionDetails)
        repository.backgroundedAtMillis = 0L
        return SessionData.copy(data, details, null, null, 4)
    }
}
