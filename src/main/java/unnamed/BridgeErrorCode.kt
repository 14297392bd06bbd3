package unnamed

/** The error codes the bridge channels throw with: the SDK's ApiResultCode. */
typealias BridgeErrorCode = ApiResultCode

/** The code with this value; a value no code has gives UnknownException, as ApiResultCodeSerializer decodes it. */
fun ApiResultCode.Companion.fromCode(code: Int): ApiResultCode =
    ApiResultCode.entries.firstOrNull { it.value == code } ?: ApiResultCode.UnknownException
