/*
 * Logs the user out in one of two ways chosen by mode. Mode 0 sends DELETE to the API endpoint
 * "/users/account" for the current user and then calls AuthManager.logoutUser with a manual-logout
 * event; any other mode only POSTs to the local web logout endpoint and returns Unit. Each request
 * sets its endpoint, logger and trace headers before its HTTP method.
 */
package unnamed

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder

class LogoutCoroutine(
    private val mode: Int,
    private val authManager: AuthManager,
) {
    suspend fun execute(): Any? =
        if (mode == 0) logoutManually() else logoutRemote()

    private suspend fun logoutManually(): Any? {
        val httpClient = AccountManager.apiClient.httpClient
        val httpRequest = HttpRequestBuilder().apply {
            UrlUtils.applyApi2Endpoint(this, "/users/account", getUserId(), 0)
            RequestLogger.attach(requestBuilder = this)
            addTraceHeaders()
            method = HttpMethod.Delete
        }
        // logoutUser runs only after execute returns; an exception from the request skips it.
        HttpStatement(httpRequest, httpClient).execute()
        return authManager.logoutUser(SecurityEvent.ManualLogout)
    }

    private suspend fun logoutRemote() {
        val httpClient = AccountManager.apiClient.httpClient
        val httpRequest = HttpRequestBuilder().apply {
            requireLoggedIn()
            UrlUtils.applyLocalWebEndpoint(this, "v1/users/logout", null, null, 0)
            RequestLogger.attach(requestBuilder = this)
            addTraceHeaders()
            method = HttpMethod.Post
        }
        HttpStatement(httpRequest, httpClient).execute()
    }
}
