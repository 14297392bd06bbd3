package unnamed

/**
 * The permission checker a live player hands to its RTC client: it asks the user for a runtime
 * permission (returning once answered) and tells whether the permission is granted.
 */
interface PeriodMatcher {
    suspend fun requestPermission(permission: RequestPermission)

    fun isPermissionGranted(permission: RequestPermission): Boolean
}
