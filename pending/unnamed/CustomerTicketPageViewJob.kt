package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.withContext

class CustomerTicketPageViewJob(
    val ticketId: String, val params: List<UserOperationRecord>
) {
    suspend fun queryRegionTask() {
        // Runs RegionQueryBlock as the coroutine body on EventRepository.dispatcher, and suspends
        // the caller until it finishes.
        withContext(
            EventRepository.dispatcher,
            RegionQueryBlock(EventRepository, ticketId, params)
        )
    }

    suspend fun pageViewRequest(): HttpResponse {
        val apiClient = SpeakerStateCommand.instance.userApiClient
        val request = UploadUserOperationRequest(ticketId, params)
        // The raw response comes back without any status check, so callers must handle non-success
        // codes themselves.
        return apiClient.httpClient.post {
            applyDefaults()
            apiPath("/customerTicket/pageView")
            setBody(request)
            contentType(ContentType.Application.Json)
        }
    }
}
