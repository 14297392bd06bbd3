package unnamed

/**
 * The server's user-info reply that UserInfoStore.fetchUserInfo compares with the cached record and
 * merges into the stored UserInfoCache (updateUserInfo): a non-null field overrides the stored one
 * (countryCode goes to its country; the others to the record's fields of the same names).
 */
class ResponseData(
    @JvmField val userId: Long,
    @JvmField val userName: String?,
    @JvmField val nickname: String? = null,
    @JvmField val email: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val avatarUrl: String? = null,
    @JvmField val region: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val language: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val registerTime: Long? = null,
    @JvmField val gender: Int? = null,
    @JvmField val birthYear: Int? = null,
    @JvmField val level: Int? = null,
    @JvmField val status: Int? = null,
    @JvmField val vipType: Int? = null,
    @JvmField val signature: String? = null,
    @JvmField val address: String? = null,
)
