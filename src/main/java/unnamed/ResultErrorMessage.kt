package unnamed

/**
 * Log text for a cloud service method of FkBridgeService that failed; [kind] names the method and
 * [result] is the error result it answers with.
 */
class ResultErrorMessage(val result: Any?, val error: Throwable, val kind: Int) : () -> String {
    override fun invoke(): String {
        val method =
            when (kind) {
                0 -> "verifyGoogleReceipt"
                1 -> "verifyAppleReceipt"
                2 -> "submitStageResponse"
                3 -> "submitStageRequest"
                4 -> "getCloudServiceList"
                else -> "cloudService"
            }
        return "$method error($result): $error"
    }
}
