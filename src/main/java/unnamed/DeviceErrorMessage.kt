package unnamed

/**
 * Log text for a schedule or sharing method of FkBridgeService that failed; [kind] names the method
 * and [subject] is the serial number (or the error result for listApprovals).
 */
class DeviceErrorMessage(val subject: String?, val error: Throwable, val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            2 -> "listSchedules($subject) error: $error"
            3 -> "listApprovals error($subject): $error"
            4 -> "getRelationshipsAbility($subject) error: $error"
            5 -> "listRelationships($subject) error: $error"
            else -> "device($subject) error: $error"
        }
}
