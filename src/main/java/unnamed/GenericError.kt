package unnamed

/**
 * Log text for a sharing method of FkBridgeService that failed with an unexpected error; [kind] names
 * the method, [subject] is its argument and [result] the error result sent back.
 */
class GenericError(val kind: Int, val error: Throwable, val subject: String?, val result: String?) : () -> String {
    override fun invoke(): String {
        val method =
            when (kind) {
                4 -> "getSharingInfoByCode"
                5 -> "cancelSharing"
                6 -> "getAbility"
                7 -> "createSharingLink"
                8 -> "enableRelationship"
                9 -> "acceptApproval"
                10 -> "finishSharingByUsingCode"
                11 -> "rejectApproval"
                12 -> "disableRelationship"
                13 -> "deleteRelationship"
                else -> "sharing"
            }
        return "$method($subject) error($result): $error"
    }
}
