package unnamed

import android.app.Application
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one cached push notification (by its cache id) from the notification store once the
 * push has been opened (SdkPlugin.handlePushClick; once ResumableTask kind 11).
 */
class CachedNotificationDeleteTask(
    private val application: Application,
    private val cacheId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = DataStoreKey(cacheId)
        val store = DataStoreDelegates.delegate.getValue(application, DataStoreDelegates.properties[0])
        suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceStoreEdits.b(store, PreferenceEditTask(key, null, 4), it) }
    }
}
