package unnamed

/**
 * A failed A4x (device cloud) call, with the result code it reported: an ErrorCode value such as
 * UserKickedOut, or a local code for a missing response. It is a TimerException, so code-based
 * handling of those applies to it too; [apiResultCode] is that code.
 */
open class NvAuthException(
    code: Int,
    message: String?,
    cause: Throwable?,
) : TimerException(code, message, cause) {
    val apiResultCode: Int
        get() = code
}
