package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The event collection manager's calls on one collection (nv_sdk_event_collection_manager):
// deleteCollection and publishCollection (ReportSubmitCoroutine kinds 21, 22) and
// likeCommunityCollection (CollectionLoader). The first commit holds no request for them; each is
// written as the community report is sent (reportCommunity: POST /moments/community/report with
// {"id", "reason"}): a POST of the collection's {"id"} on the moments API. The paths are chosen.

/** The body of a collection call: the collection's id. */
@Serializable
data class CollectionIdRequest(val id: Long)

/** POSTs {"id": id} to path on the API2 host with the app's client, logged in, traced and logged. */
suspend fun postCollectionAction(path: String, id: Long) {
    val builder = HttpRequestBuilder()
    RequestSetup.applyDefaults(builder)
    RequestUrls.setPath(builder, path)
    RequestInterceptor.intercept(builder)
    RequestSetup.applyHeaders(builder)
    builder.contentType(MediaTypes.DEFAULT)
    builder.setBody(CollectionIdRequest(id))
    builder.method = HttpMethod.Post
    HttpStatement(builder, AccountManager.httpClient).execute()
}

/** deleteCollection: deletes the call's "collectionId" from the user's collections; answers the JSON of Unit. */
suspend fun deleteCollection(params: Map<String, Any?>?): String {
    postCollectionAction("/moments/collection/delete", collectionIdOf(params))
    return Json.Default.encodeToString(Unit.serializer(), Unit)
}

/** publishCollection: publishes the call's "collectionId" to the community; answers the JSON of Unit. */
suspend fun publishCollection(params: Map<String, Any?>?): String {
    postCollectionAction("/moments/collection/publish", collectionIdOf(params))
    return Json.Default.encodeToString(Unit.serializer(), Unit)
}

/** likeCommunityCollection: likes the community collection with this id. */
suspend fun likeCommunityCollection(id: Long) {
    postCollectionAction("/moments/community/like", id)
}

/** The call's "collectionId" (a string or a number, as the Flutter side sends it). */
private fun collectionIdOf(params: Map<String, Any?>?): Long =
    params?.get("collectionId")?.toString()?.toLongOrNull()
        ?: throw IllegalArgumentException("Missing collectionId")
