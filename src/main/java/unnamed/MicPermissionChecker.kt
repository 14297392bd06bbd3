package unnamed

/**
 * The permission checker LivePlayerBridge hands to its players (and they to their RTC client): it
 * asks the app's permission manager (PermissionManagerHolder) for the microphone when the client
 * needs to record audio, and tells whether it is granted.
 */
object MicPermissionChecker : PeriodMatcher {
    override suspend fun requestPermission(permission: RequestPermission) {
        manager().requestPermissions(typeOf(permission))
    }

    override fun isPermissionGranted(permission: RequestPermission): Boolean =
        manager().isPermissionGranted(typeOf(permission))

    private fun manager(): PermissionManager =
        PermissionManagerHolder.instance ?: throw IllegalStateException("No permission manager is bound.")

    private fun typeOf(permission: RequestPermission): PermissionType = when (permission) {
        RequestPermission.RecordAudio -> PermissionType.Microphone
    }
}
