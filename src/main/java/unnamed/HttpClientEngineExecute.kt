package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs the engine's suspending execute for a state machine that passes its own continuation:
 * returns the response data, or the suspension marker and resumes the continuation later.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpClientEngine.execute(request: HttpRequestData?, continuation: Continuation<Any?>): Any? {
    val engine = this
    return suspend { engine.execute(request!!) }.startCoroutineUninterceptedOrReturn(continuation)
}
