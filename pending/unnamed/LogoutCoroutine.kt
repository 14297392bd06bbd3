package unnamed

import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder

class LogoutCoroutine(
    private val mode: Int,
    private val authManager: AuthManager,
) {
    /**
     * Only mode 0 takes the manual path. Every other value goes to the remote call.
     */
    suspend fun execute(): Any? =
        if (mode == 0) logoutManually() else logoutRemote()

    private suspend fun logoutManually(): Any? {
        val httpClient = authManager.context.userApiClient.httpClient
        val httpRequest = HttpRequestBuilder().apply {
            UrlUtils.applyApi2Endpoint(url = this, path = "/users/account", param1 = getUserId(this))
            RequestLogger.attach(requestBuilder = this)
            addTraceHeaders(block = this)
            method = HttpMethod.Delete
        }
        // If this request throws, logoutUser is never reached, so the local session survives a
        // failed server call.
        RequestBuilder2(httpRequest, httpClient).execute()
        return authManager.logoutUser(SecurityEvent.ManualLogout)
    }

    /**
     * This only calls the server. The local session is not cleared here.
     */
    private suspend fun logoutRemote() {
        val httpClient = authManager.context.userApiClient.httpClient
        val httpRequest = HttpRequestBuilder().apply {
            requireLoggedIn(builder = this)
            UrlUtils.applyLocalWebEndpoint(url = this, path = "v1/users/logout")
            RequestLogger.attach(requestBuilder = this)
            addTraceHeaders(block = this)
            method = HttpMethod.Post
        }
        RequestBuilder2(httpRequest, httpClient).execute()
    }
}
