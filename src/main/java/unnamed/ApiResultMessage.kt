package unnamed

/**
 * Log text for a call of FkBridgeService that the server refused, with the error result sent back;
 * [kind] 17 is listApprovals.
 */
class ApiResultMessage(val result: String?, val error: Throwable, val kind: Int) : () -> String {
    override fun invoke(): String {
        val method = if (kind == 17) "listApprovals" else "request"
        return "$method api error($result): $error"
    }
}
