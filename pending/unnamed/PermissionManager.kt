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

/** The permission kinds the permission channel names (u04.kt's PR): the SDK's PermissionType. */
typealias PR = PermissionType

/** The Android permissions a permission kind stands for (PermissionHelper's table, by the kind's ordinal). */
@Suppress("UNCHECKED_CAST")
fun permissionsFor(permission: PR): List<String> = PermissionHelper.permissionsFor(permission) as List<String>

/**
 * The app's permission manager: bound to the activity the engine shows, it checks permissions and asks
 * the user for them, resuming each request when the activity reports its result. PermissionManagerHolder
 * holds the one the permission channel uses; bind it when the plugin attaches to an activity.
 */
class PermissionManager : PermissionsResultListener {
    class BindingState(val context: Context, val activity: Activity)

    @Volatile
    var bindingState: BindingState? = null
        private set

    private var binding: ActivityBindingImpl? = null
    private val pending = LinkedHashMap<Int, Pair<Array<String>, CancellableContinuation<Unit>>>()

    fun bind(binding: ActivityBindingImpl) {
        unbind()
        this.binding = binding
        bindingState = BindingState(binding.activity.applicationContext, binding.activity)
        binding.addPermissionResultListener(this)
    }

    fun unbind() {
        binding?.removePermissionResultListener(this)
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
            val requestCode = synchronized(pending) {
                val code = (pending.keys.maxOrNull() ?: 0) + 1
                pending[code] = names to continuation
                code
            }
            continuation.invokeOnCancellation { synchronized(pending) { pending.remove(requestCode) } }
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

    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val (names, continuation) = synchronized(pending) { pending.remove(requestCode) } ?: return false
        if (permissions.isEmpty() || grantResults.isEmpty()) {
            continuation.cancel()
            return true
        }
        val denied = permissions.filterIndexed { index, _ -> grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(SecurityException("Permission denied: ${denied.joinToString()} (asked for ${names.joinToString()})"))
        }
        return true
    }
}
