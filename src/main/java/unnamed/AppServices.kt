package unnamed

/**
 * The app's service hub as the cloud-service blocks and the request coroutines reach it: the account
 * manager and its API clients (also named accounts), and the log-upload service.
 */
object AppServices {
    @JvmStatic
    val accountManager: AccountManager
        get() = AccountManager

    @JvmStatic
    val accounts: AccountManager
        get() = AccountManager

    @JvmStatic
    val logService: LogService
        get() = LogService
}
