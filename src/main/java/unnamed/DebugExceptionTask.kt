package unnamed

/**
 * throwDebugException (BridgeSuspendTask label 7, moved out): throws the exception of the debug
 * scenario "scenarioId".
 */
class DebugExceptionTask(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: DebugExceptionTask(2, null). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null)

    override suspend fun invoke(param: Any?): Any? {
        return DebugExceptionTask(param).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                val map = argument as Map<String, Any?>?
                val scenarioId = map?.get("scenarioId") as String?
                    ?: throw IllegalArgumentException("Argument 'scenarioId' is not provided!")
                // "network-timeout" gives "debug network timeout".
                val message = "debug " + scenarioId.replace('-', ' ')
                when (scenarioId) {
                    "invalid-param" ->
                        throw BridgeErrorCode.InvalidParam.generateException(message)

                    "network-timeout" ->
                        throw BridgeErrorCode.NetworkTimeout.generateException(message)

                    "known-bridge-invalid-param" ->
                        throw BridgeErrorCode.InvalidParam.generateException("bad request")

                    "illegal-argument" ->
                        throw IllegalArgumentException(message)

                    "unknown-runtime" ->
                        throw IllegalStateException(message)

                    "token-expired" ->
                        throw BridgeErrorCode.TokenExpired.generateException(message)
                }
                // Every matched scenario throws above, so this branch never returns normally.
                throw IllegalArgumentException("Unknown exception debug scenario: $scenarioId")
        }
    }
}
