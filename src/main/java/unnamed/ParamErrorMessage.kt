package unnamed

/**
 * Log text for a method of FkBridgeService that failed for one argument; [kind] names the method,
 * [param] is the argument and [result] the error result it answers with.
 */
class ParamErrorMessage(val param: String?, val result: Any?, val error: Throwable, val kind: Int) : () -> String {
    override fun invoke(): String {
        val method =
            when (kind) {
                0 -> "listSubscriptions(status: $param)"
                1 -> "getStageDetail(stage: $param)"
                2 -> "activateServiceKey(serviceKey: $param)"
                3 -> "getSubscription(subscriptionId: $param)"
                6 -> "addSchedule(sn: $param)"
                7 -> "deleteSchedule(sn: $param)"
                else -> "request($param)"
            }
        return "$method error($result): $error"
    }
}
