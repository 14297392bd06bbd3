package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation

/**
 * A request ready to run on a client (ktor's HttpStatement): [c] sends it and returns the response.
 */
class PreparedHttpStatement(builder: HttpRequestBuilder, client: HttpClient) {
    private val statement = HttpStatement(builder, client)

    /** Sends the request and returns its response. */
    @JvmName("execute")
    suspend fun c(): HttpResponse = statement.execute()

    /**
     * The same for state machines that pass their own continuation: returns the response or
     * COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    fun c(continuation: Continuation<*>): Any? =
        (execute as Function2<PreparedHttpStatement, Continuation<*>, Any?>).invoke(this, continuation)

    private companion object {
        /** The suspending send as a plain function of (statement, continuation). */
        val execute: suspend PreparedHttpStatement.() -> HttpResponse = { c() }
    }
}
