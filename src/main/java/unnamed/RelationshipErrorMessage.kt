package unnamed

/**
 * Log text for FkBridgeService.buildRelationshipByUserName when it failed: [kind] 2 for a request the
 * server refused, 3 for any other error.
 */
class RelationshipErrorMessage(
    val serialNumber: String?,
    val username: String?,
    val result: String?,
    val error: Throwable,
    val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val cause = if (kind == 2) "api error" else "error"
        return "buildRelationshipByUserName(sn: $serialNumber, username: $username) $cause($result): $error"
    }
}
