package unnamed

/**
 * The ApiResultCode this result's code stands for, or null when no code has that value
 * (AuthManager compares it with ApiResultCode.UnknownException to log unexpected failures).
 */
fun BindingError.errorType(): ApiResultCode? = code.toResultCode()
