package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The result a bridge method answers for a failure: an exception that carries a service result code
 * keeps its code and message; a timeout is NetworkTimeout, an unreachable host NetworkUnavailable, and
 * anything else UnknownException, each with the exception's message.
 */
fun Throwable.toErrorResult(): ResultFormat {
    val text = message ?: toString()
    return when (this) {
        is NVHttpResponseException -> BindingError(g, text)
        is CloudException -> BindingError(code, text)
        is SocketTimeoutException -> ApiResultCode.NetworkTimeout.toReturnResult(text)
        is UnknownHostException, is ConnectException -> ApiResultCode.NetworkUnavailable.toReturnResult(text)
        else -> ApiResultCode.UnknownException.toReturnResult(text)
    }
}

/** The result code and message of a failed service call. */
fun ApiException.toResultFormat(): ResultFormat = BindingError(code, message ?: toString())

/** The result as the JSON string a bridge method answers with. */
fun ResultFormat.toErrorResultString(): String = toJsonString()
