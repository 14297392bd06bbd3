package unnamed

/**
 * throwException (BridgeSuspendTask label 8, moved out): throws the bridge error of the argument "code".
 */
class ErrorCodeExceptionTask(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: ErrorCodeExceptionTask(2, null). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null)

    override suspend fun invoke(param: Any?): Any? {
        return ErrorCodeExceptionTask(param).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                val map = argument as Map<String, Any?>?
                val errCode = map?.get("code") as Int?
                if (errCode != null) {
                    throw BridgeErrorCode.fromCode(errCode).generateException("code: $errCode")
                } else {
                    throw IllegalArgumentException("Argument 'code' is not provided!")
                }
        }
    }
}
