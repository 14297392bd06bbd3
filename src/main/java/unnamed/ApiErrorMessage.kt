package unnamed

/**
 * Log text for a sharing method of FkBridgeService whose request the server refused; [kind] names the
 * method, [subject] is its argument and [result] the error result sent back.
 */
class ApiErrorMessage(val subject: String?, val result: String?, val error: Throwable, val kind: Int) : () -> String {
    override fun invoke(): String {
        val method =
            when (kind) {
                1 -> "getAbility"
                2 -> "enableRelationship"
                3 -> "acceptApproval"
                4 -> "rejectApproval"
                5 -> "disableRelationship"
                6 -> "deleteRelationship"
                7 -> "cancelSharing"
                else -> "sharing"
            }
        return "$method($subject) api error($result): $error"
    }
}
