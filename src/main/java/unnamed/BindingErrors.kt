package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the LAN path's bind request runs on (runLanDeviceSearch): the IO dispatcher. */
val BindingDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/** The result a binding step reports for a failure (Throwable.toErrorResult). */
fun resultFromException(e: Throwable): ResultFormat = e.toErrorResult()

/** The ApiResultCode of a binding step's result; UnknownException for a code no ApiResultCode has. */
fun codeOf(result: ResultFormat): ApiResultCode = result.errorType() ?: ApiResultCode.UnknownException
