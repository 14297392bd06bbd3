package unnamed

/**
 * The logged-in user as UserInfoStore.getCachedUserInfo and requireUserInfo hand it out: the id and
 * user name of the stored AccountInfo.
 */
class UserSummary(@JvmField val userId: Int, @JvmField val userName: String) {
    override fun toString(): String = "UserSummary(userId=$userId, userName=$userName)"
}

/** The summary of this stored record. */
fun AccountInfo.toSummary(): UserSummary = UserSummary(userId, userName)
