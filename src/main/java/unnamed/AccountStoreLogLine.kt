package unnamed

/**
 * A log line for the stored account. [kind] 9: [first] is the UserInfoCache and [second] its new
 * registerTime, built before the field is overwritten. 10: [first] is the fetched user record and
 * [second] the notification it did not match (a different user id or name).
 */
class AccountStoreLogLine(val first: Any?, val second: Any?, val kind: Int) : Runnable {
    private val oldValue: Any? = if (kind == 9) (first as UserInfoCache).registerTime else null

    override fun run() {
        val message = when (kind) {
            9 -> "User ${(first as UserInfoCache).userId} registerTime changed: $oldValue -> $second"
            else -> "Fetched user info $first does not match $second"
        }
        SdkLogger.infoMessage(message, "AccountStore")
    }
}
