/*
 * Sends a JSON POST that adds moment IDs to a story on behalf of a device. The request is built
 * directly with Ktor, and the response body is never read.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun MilestoneRepository.fetchMoments(
    storyId: Long,
    momentIds: List<Long>,
    device: DeviceInfo
) {
    val body = AddMomentsRequest(storyId, device.id, device.ownerId, momentIds)
    val client = api.client
    val request = HttpRequestBuilder()
    RequestUrls.applyPath(request, "/story/moments/add", device.region, 4)
    request.body = body
    // If typeOf throws, the body is attached with only its class and a null Kotlin type.
    val bodyKType = try {
        typeOf<AddMomentsRequest>()
    } catch (e: Throwable) {
        null
    }
    BodyTypes.attach(AddMomentsRequest::class, bodyKType, request)
    RequestDefaults.applyHeaders(request)
    request.contentType(ContentType.Application.Json)
    request.method = HttpMethod.Post
    HttpStatement(request, client).execute()
}
