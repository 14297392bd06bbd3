package unnamed

/**
 * The logged-in user as UserInfoStore.getCachedUserInfo and requireUserInfo hand it out: the id and
 * user name (and region) of the stored UserInfoCache.
 */
class UserSummary(@JvmField val userId: Int, @JvmField val userName: String, @JvmField val region: String? = null) {
    override fun toString(): String = "UserSummary(userId=$userId, userName=$userName)"
}

/** The summary of this stored record. */
fun UserInfoCache.toSummary(): UserSummary = UserSummary(userId, userName, region)
