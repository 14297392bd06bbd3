package unnamed

/**
 * Logs the change of one number field of the stored UserInfoCache, built before the field is
 * overwritten so [info] still holds the old value. [field]: 0 gender, 1 birthYear, 2 level, 3 status,
 * 4 vipType.
 */
class UserNumberFieldChangeLog(val info: UserInfoCache, val newValue: Int?, val field: Int) : Runnable {
    private val oldValue: Int? = when (field) {
        0 -> info.gender
        1 -> info.birthYear
        2 -> info.level
        3 -> info.status
        4 -> info.vipType
        else -> null
    }

    override fun run() {
        val name = when (field) {
            0 -> "gender"
            1 -> "birthYear"
            2 -> "level"
            3 -> "status"
            4 -> "vipType"
            else -> "field $field"
        }
        SdkLogger.infoMessage("User ${info.userId} $name changed: $oldValue -> $newValue", "AccountStore")
    }
}
