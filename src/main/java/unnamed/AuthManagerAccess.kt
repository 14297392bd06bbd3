package unnamed

/**
 * The app's one session manager (AuthManager) as the request bodies reach it: AppServices.authManager.
 * Whoever builds it at the start (with the SDK configuration) keeps it in [AuthManagerAccess.instance].
 */
object AuthManagerAccess {
    @JvmField @Volatile var instance: AuthManager? = null
}

val AppServices.authManager: AuthManager
    get() = AuthManagerAccess.instance ?: throw IllegalStateException("The session manager is not set up yet")
