/*
 * Plugin bridge handlers that parse a permission request and then report its status, request it,
 * or ask whether it is granted through the permission manager. The status path requires bind() to
 * have set bindingState. Notifications are checked through NotificationManagerCompat, LocalNetwork
 * is always reported Granted, and every other permission goes through runtime permission checks.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

suspend fun PluginBridgeRegistrar.HandleRequestPermissionStatus(request: Any?): Int {
    val manager = getPermissionManager()
    val permission = parseRequestPermission(request)
    val binding = manager.bindingState
    if (binding == null) {
        throw IllegalStateException("bind() is not called.")
    }
    val context = binding.context
    return when (permission) {
        PR.RemoteNotification -> {
            val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (enabled) PermissionStatus.Granted else PermissionStatus.DeniedAlways
        }
        PR.LocalNetwork -> PermissionStatus.Granted
        else -> permissionStatusFor(permission, context, binding.activity)
    }.value
}

/**
 * Granted when no mapped permission is denied, which includes an empty list. NotDetermined when
 * some permission is denied and rationale is shown for every one of them. Otherwise Denied. For
 * example, with two permissions, one denied and rationale shown for only one, the result is
 * Denied.
 */
private fun permissionStatusFor(
    permission: PR,
    context: Context,
    activity: Activity
): PermissionStatus {
    val permissions = permissionsFor(permission)
    val isGrantedList = permissions.map { ContextCompat.checkSelfPermission(context, it) }
    val hasDenied = isGrantedList.any { it != PackageManager.PERMISSION_GRANTED }
    if (!hasDenied) return PermissionStatus.Granted

    if (permissions.all { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
        return PermissionStatus.NotDetermined
    }
    return PermissionStatus.Denied
}

suspend fun PluginBridgeRegistrar.HandleRequestPermissionsFor(request: Any?) {
    val manager = getPermissionManager()
    val permission = parseRequestPermission(request)
    // Unlike the status handler, this does not read bindingState itself.
    manager.requestPermissions(permission)
}

suspend fun PluginBridgeRegistrar.HandleCheckPermissionGranted(request: Any?): Any {
    val manager = getPermissionManager()
    val permission = parseRequestPermission(request)
    return manager.isPermissionGranted(permission)
}
