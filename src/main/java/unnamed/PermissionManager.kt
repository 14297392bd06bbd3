package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** The permission kinds the permission channel names (PermissionHandlers.kt's PR): the SDK's PermissionType. */
typealias PR = PermissionType

/** The Android permissions a permission kind stands for (PermissionHelper's table, by the kind's ordinal). */
@Suppress("UNCHECKED_CAST")
fun permissionsFor(permission: PR): List<String> = PermissionHelper.permissionsFor(permission) as List<String>

/**
 * The app's permission manager: bound to the activity the engine shows, it checks permissions and asks
 * the user for them; SdkPlugin's PermissionResultCallback resumes each request in [pendingRequests] when
 * the activity reports its result. PermissionManagerHolder
 * holds the one the permission channel uses; bind it when the plugin attaches to an activity.
 */
class PermissionManager {
    class BindingState(val context: Context, val activity: Activity)

    @Volatile
    var bindingState: BindingState? = null
        private set

    private var binding: ActivityBindingImpl? = null
    /** The requests the user has not answered yet, by request code; SdkPlugin's PermissionResultCallback resumes them. */
    @JvmField
    val pendingRequests = LinkedHashMap<Int, PermissionRequest>()

    fun bind(binding: ActivityBindingImpl) {
        unbind()
        this.binding = binding
        bindingState = BindingState(binding.activity.applicationContext, binding.activity)
    }

    fun unbind() {
        binding = null
        bindingState = null
    }

    /** Asks for every permission of the kind that is not granted yet; returns once the user answered. */
    suspend fun requestPermissions(permission: PR) {
        val state = bindingState ?: throw IllegalStateException("bind() is not called.")
        val names = permissionsFor(permission).toTypedArray()
        if (names.all { ContextCompat.checkSelfPermission(state.context, it) == PackageManager.PERMISSION_GRANTED }) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val requestCode = synchronized(pendingRequests) {
                val code = (pendingRequests.keys.maxOrNull() ?: 0) + 1
                pendingRequests[code] = PermissionRequest(permission, ContinuationHolder(continuation, 0))
                code
            }
            continuation.invokeOnCancellation { synchronized(pendingRequests) { pendingRequests.remove(requestCode) } }
            ActivityCompat.requestPermissions(state.activity, names, requestCode)
        }
    }

    /** Whether every permission of the kind is granted (notifications: whether the app may post them). */
    fun isPermissionGranted(permission: PR): Boolean {
        val state = bindingState ?: throw IllegalStateException("bind() is not called.")
        return when (permission) {
            PR.RemoteNotification -> NotificationManagerCompat.from(state.context).areNotificationsEnabled()
            PR.LocalNetwork -> true
            else -> permissionsFor(permission).all {
                ContextCompat.checkSelfPermission(state.context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
