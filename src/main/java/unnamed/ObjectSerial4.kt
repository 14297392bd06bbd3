package unnamed

/**
 * Logs the change of one number field of the stored UserInfoCache, built before the field is
 * overwritten so [info] still holds the old value. [field]: 0 likedNumber, 1 sharedNumber, 2 postNumber, 3 followerNumber,
 * 4 followingNumber.
 */
class ObjectSerial4(val info: UserInfoCache, val newValue: Int?, val field: Int) : Runnable {
    private val oldValue: Int? = when (field) {
        0 -> info.likedNumber
        1 -> info.sharedNumber
        2 -> info.postNumber
        3 -> info.followerNumber
        4 -> info.followingNumber
        else -> null
    }

    override fun run() {
        val name = when (field) {
            0 -> "likedNumber"
            1 -> "sharedNumber"
            2 -> "postNumber"
            3 -> "followerNumber"
            4 -> "followingNumber"
            else -> "field $field"
        }
        Logger2.infoMessage("User ${info.userId} $name changed: $oldValue -> $newValue", "AccountStore")
    }
}
