package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CustomerTicketPageViewJob(
    val ticketId: String, val params: List<UserOperationRecord>
) {
    suspend fun queryRegionTask() {
        // Runs the page-view upload on the IO dispatcher, and suspends the caller until it
        // finishes (RegionQueryBlock and its dispatcher are not in the code).
        withContext(Dispatchers.IO) { pageViewRequest() }
    }

    suspend fun pageViewRequest(): HttpResponse {
        val apiClient = AccountManager.apiClient
        val request = UploadUserOperationRequest(ticketId, params)
        // The raw response comes back without any status check, so callers must handle non-success
        // codes themselves.
        return apiClient.httpClient.post {
            applyDefaults()
            RequestUrls.setPath(this, "/customerTicket/pageView", null, 6)
            setBody(request)
            contentType(ContentType.Application.Json)
        }
    }
}
