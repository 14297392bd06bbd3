/*
 * Calls the community backend through one shared Ktor HttpClient: comments, notifications,
 * relation lists, tag summaries, moments and sharing. Most request builders check login first,
 * then set the URL from the token, add optional query parameters only when they are present, and
 * finally apply the common and auth headers before the body is decoded. Two methods reshape the
 * response. The notification list drops incomplete entries, and the moment list decodes each item
 * on its own and puts images before videos. queryAccount reads from the account store, not HTTP,
 * and registerPushEndpoint skips the login check and the headers.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// This file contains various community API endpoints
class CommunityApi(private val httpClient: HttpClient) {

    // Get comment list
    suspend fun getCommentList(query: CommunityCommentListReq, token: String?): CommunityCommentListResp {
        return httpClient.get {
            requireLoggedIn()
            urlLocalApi2Endpoint("/community/comment/list", token)
            parameter("commentId", query.commentId)
            parameter("communityPostId", query.communityPostId)
            // A null startKey leaves the parameter out of the query entirely. commentId,
            // communityPostId and pageSize are always sent.
            query.startKey?.let { parameter("startKey", it) }
            parameter("pageSize", query.pageSize)
            applyCommonHeaders()
            applyAuthHeaders()
        }.body()
    }

    // Commit comment
    suspend fun commitComment(reqBody: CommentCommitRequest, token: String?): JsonObject {
        return httpClient.post {
            requireLoggedIn()
            urlLocalApi2Endpoint("/community/comment", token)
            applyCommonHeaders()
            applyAuthHeaders()
            // The JSON content type sets how reqBody is encoded. The reply is returned as a raw
            // JsonObject with no typed mapping.
            setBody(reqBody)
            contentType(ContentType.Application.Json)
        }.body()
    }

    // Get notification list, dropping entries that lack the fields their type needs
    suspend fun getNotificationList(query: NotificationQuery, token: String?): CommunityNotificationListResp {
        val resp: CommunityNotificationListResp = httpClient.get {
            requireLoggedIn()
            urlLocalApi2Endpoint("/community/notification/list", token)
            query.startKey?.let { parameter("startKey", it) }
            parameter("pageSize", query.pageSize)
            applyCommonHeaders()
            applyAuthHeaders()
        }.body()

        // An eventType that matches no NotificationType gives a null type, which falls to the else
        // branch, so the entry is kept. For example, a CommentReplied entry with extra.content set
        // but a null contentId is dropped, while an unknown event type passes unchecked.
        val filtered = resp.items.filter { notification ->
            val eventType = notification.eventType
            val type = NotificationType.entries.firstOrNull { it.value == eventType }
            when (type) {
                // Likes need only extra.content, while replies and comments also
                // need contentId and content.
                NotificationType.PostLiked,
                NotificationType.CommentLiked -> notification.extra?.content != null
                NotificationType.CommentReplied,
                NotificationType.PostCommented -> notification.extra?.content != null &&
                        notification.contentId != null &&
                        notification.content != null
                else -> true
            }
        }

        // copy keeps every other field of resp and replaces only items with the filtered list.
        return resp.copy(items = filtered)
    }

    // Relation user list
    suspend fun getUserList(query: CommunityUserListQuery, token: String?): CommunityRelationUserListResp {
        return httpClient.get {
            requireLoggedIn()
            urlLocalApi2Endpoint("/community/userList", token)
            query.nickname?.let { parameter("nickname", it) }
            query.type?.let { parameter("type", it) }
            query.startKey?.let { parameter("startKey", it) }
            parameter("pageSize", query.pageSize)
            applyCommonHeaders()
            applyAuthHeaders()
        }.body()
    }

    // Register push endpoint POST v1/users/pushendpoint
    suspend fun registerPushEndpoint(body: PushEndpointRequest) {
        httpClient.post {
            // The value of defaultHost() is passed to apiUrl as its token argument. This request
            // has no login check and no headers, and its response is not read.
            val token = defaultHost()
            apiUrl("v1/users/pushendpoint", token)
            setBody(body)
            contentType(ContentType.Application.Json)
        }
    }

    // Relation follow list
    suspend fun getFollowList(query: FollowListQuery, token: String?): CommunityRelationUserListResp {
        return httpClient.get {
            requireLoggedIn()
            urlLocalApi2Endpoint("/community/follow/list", token)
            // type is always sent, while sharedFrom and startKey are added only when non-null.
            parameter("type", query.type)
            query.sharedFrom?.let { parameter("sharedFrom", it) }
            query.startKey?.let { parameter("startKey", it) }
            parameter("pageSize", query.pageSize)
            applyCommonHeaders()
            applyAuthHeaders()
        }.body()
    }

    // Get tag summary
    suspend fun getTagSummary(query: TagSummaryQuery, token: String?): JsonObject {
        return httpClient.get {
            requireLoggedIn()
            urlLocalApi2Endpoint("/tagSummary", token)
            query.keyword?.let { parameter("keyword", it) }
            query.areaId?.let { parameter("areaId", it) }
            applyCommonHeaders()
            applyAuthHeaders()
        }.body()
    }

    // Query account
    suspend fun queryAccount(token: String): ResultWrapper<UserInfoCache> {
        // The cast throws if accountStore is not an UserInfoStore.
        val accountStore = AccountManager.instance.store as UserInfoStore
        // If fetchAccount throws anything, the result is data = null with e.toErrorResult(). On
        // success, the OK code is paired with an empty string.
        return try {
            val userId = accountStore.fetchAccount(token)
            ResultWrapper(
                data = userId,
                result = ApiResultCode.OK.toReturnResult("")
            )
        } catch (e: Throwable) {
            ResultWrapper(
                data = null,
                result = e.toErrorResult()
            )
        }
    }

    // Get moments and convert the parsed items into CommunityPost
    suspend fun getMomentList(serverInfo: ServerInfo, token: String?): MomentListResult {
        val resultList = mutableListOf<CommunityPost>()
        // requestJson applies CommunityMomentListRequest to the request builder. A null result
        // skips the parsing below and yields null total and nextStartKey.
        val data = requestJson(httpClient) {
            CommunityMomentListRequest(token, serverInfo).invoke(this)
        }?.jsonObject
        // If requestJson yields null or the object has no "moments" array, the result has no items.
        if (data != null) {
            data["moments"]?.let { moments ->
                for (item in moments.jsonArray) {
                    // Each item is decoded inside its own runCatching. A malformed item is logged
                    // at level 6 and skipped, and the remaining items still parse.
                    runCatching {
                        resultList.add(jsonParser.decodeFromJsonElement(InternalCommunityPostSerializer.INSTANCE, item) as CommunityPost)
                    }.exceptionOrNull()?.let { e ->
                        AppLogger.log(6, null, "Parse InternalCommunityPost error: ${e.toLogString()}! item=$item.", null)
                    }
                }
            }
        }
        // total becomes null when the field is missing or not an integer. nextStartKey becomes
        // null when missing.
        return MomentListResult(
            total = data?.get("total")?.jsonPrimitive?.intOrNull,
            nextStartKey = data?.get("nextStartKey")?.jsonPrimitive?.contentOrNull,
            items = resultList.map { post ->
                val media = post.fileList.mapNotNull {
                    try {
                        // An entry that is not a CollectionFileEntry fails the cast and becomes
                        // null, and mapNotNull then removes it.
                        it as CollectionFileEntry
                    } catch (_: Exception) {
                        null
                    }
                }
                // Images first, then videos
                val (video, image) = media.partition { it.label.substringBefore('?').lowercase().endsWith(".mp4") }
                // image + video keeps the original order inside each group. Only the grouping
                // changes.
                val imageVideoList = ArrayList(image + video)
                // The post is rebuilt field by field. Only the media list changes, and a null
                // ownerUid becomes an empty string.
                CommunityPost(
                    post.id,
                    post.createTime,
                    imageVideoList,
                    post.liked,
                    post.tags,
                    post.status,
                    post.content,
                    post.likedNumber,
                    post.collectNumber,
                    post.sharedNumber,
                    post.commentNumber,
                    post.owner,
                    post.ownerUid ?: "",
                    post.ownerAvatar,
                    post.ownerNickname,
                    post.customTags,
                    post.collected,
                    post.fromCurrentUser,
                    post.relationType,
                    post.locationInfo
                )
            }
        )
    }

    // Share a moment to the community
    suspend fun shareToCommunity(body: ShareFilesToCommunityRequest, token: String?): ShareToCommunityResponse {
        return httpClient.post {
            requireLoggedIn()
            // Unlike the other community calls, this one builds its URL with userUrl, not
            // urlLocalApi2Endpoint.
            userUrl("/moments/shareToCommunity", token)
            applyCommonHeaders()
            applyAuthHeaders()
            setBody(body)
            contentType(ContentType.Application.Json)
        }.body()
    }
}
