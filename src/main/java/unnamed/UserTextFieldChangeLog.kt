package unnamed

/**
 * Logs the change of one text field of the stored UserInfoCache, built before the field is overwritten
 * so [info] still holds the old value. [field]: 0 nickname, 1 region, 2 country, 3 language,
 * 4 timezone, 5 signature, 6 address, 7 email, 8 phone, 9 avatarUrl.
 */
class UserTextFieldChangeLog(val info: UserInfoCache, val newValue: String?, val field: Int) : Runnable {
    private val oldValue: String? = when (field) {
        0 -> info.nickname
        1 -> info.region
        2 -> info.country
        3 -> info.language
        4 -> info.timezone
        5 -> info.signature
        6 -> info.address
        7 -> info.email
        8 -> info.phone
        9 -> info.avatarUrl
        else -> null
    }

    override fun run() {
        val name = when (field) {
            0 -> "nickname"
            1 -> "region"
            2 -> "country"
            3 -> "language"
            4 -> "timezone"
            5 -> "signature"
            6 -> "address"
            7 -> "email"
            8 -> "phone"
            9 -> "avatarUrl"
            else -> "field $field"
        }
        SdkLogger.infoMessage("User ${info.userId} $name changed: $oldValue -> $newValue", "AccountStore")
    }
}
