package unnamed

import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun MilestoneRepository.fetchMoments(
    userId: Long,
    vids: List<Long>,
    localPrefs: MomentInfo
) {
    val body = AddMomentsRequest(userId, localPrefs.targetId, localPrefs.content, vids)
    val client = api.client
    val request = HttpRequestBuilder()
    request.url("/story/moments/add")
    request.body = body
    // If typeOf throws, the body type is applied from the class alone.
    val bodyKType = try {
        typeOf<AddMomentsRequest>()
    } catch (e: Throwable) {
        null
    }
    applyBodyType(AddMomentsRequest::class, bodyKType, request)
    request.applyDefaults(RequestDefaults, request, request)
    // Set after applyDefaults, so the request stays POST whatever the defaults set.
    request.method = HttpMethod.Post
    HttpStatement(request, client).execute()
}
