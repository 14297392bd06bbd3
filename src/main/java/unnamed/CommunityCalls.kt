package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The bodies of the community manager's methods (nv_sdk_community_manager, CommunityHandler kinds), run
// on the module's executor. A method's arguments are a map: "region" (the server region the call goes
// to; null for the default) and, for the calls whose query or body is a serializable request, "request"
// (that request as JSON); the page queries take "startKey" and "pageSize" and their filters directly.
// Each reply is the server's answer as JSON text.

private val communityApi: CommunityApi by lazy { CommunityApi(AccountManager.httpClient) }

@Suppress("UNCHECKED_CAST")
private fun <T> decodeRequest(args: Map<*, *>?, serializer: Any): T {
    val json = args?.get("request") as String?
    if (json.isNullOrEmpty()) {
        throw ApiResultCode.InvalidParam.generateException("request should not be empty")
    }
    return Json.Default.decodeFromString(serializer as KSerializer<T>, json)
}

@Suppress("UNCHECKED_CAST")
private fun <T> encodeReply(serializer: Any, value: T): String =
    Json.Default.encodeToString(serializer as KSerializer<T>, value)

private fun Map<*, *>?.pageSize(): Int = (this?.get("pageSize") as Number?)?.toInt() ?: 20

/** A page of posts as JSON: the server's total, the key of the next page and the posts. */
private fun encodeMoments(result: MomentListResult): String {
    val posts = result.items.map { Json.Default.encodeToJsonElement(encodeSerializer(CommunityPost.Companion.serializer()), it) }
    val fields = LinkedHashMap<String, JsonElement>()
    fields["total"] = result.total?.let { JsonPrimitive(it) } ?: JsonNull
    fields["nextStartKey"] = result.nextStartKey?.let { JsonPrimitive(it) } ?: JsonNull
    fields["items"] = JsonArray(posts)
    return JsonObject(fields).toString()
}

@Suppress("UNCHECKED_CAST")
private fun encodeSerializer(serializer: Any): KSerializer<CommunityPost> = serializer as KSerializer<CommunityPost>

/**
 * Runs community method [kind] (the numbers SdkBridgeModule gives its CommunityHandlers) with the
 * call's [arguments] on the module's executor.
 */
suspend fun communityCall(module: SdkBridgeModule, kind: Int, arguments: Any?): Any? =
    withContext(module.info as CoroutineDispatcher) {
        val args = arguments as Map<*, *>?
        val region = args?.get("region") as String?
        when (kind) {
            // commentList
            1 -> encodeReply(
                CommunityCommentListRespSerializer.INSTANCE,
                communityApi.getCommentList(decodeRequest(args, CommunityCommentListReqSerializer.INSTANCE), region),
            )
            // commitComment
            2 -> communityApi.commitComment(decodeRequest(args, CommitCommentRequestSerializer.INSTANCE), region).toString()
            // communityNotificationList
            3 -> Json.Default.encodeToString<CommunityNotificationListResp>(
                communityApi.getNotificationList(NotificationQuery(args?.get("startKey") as String?, args.pageSize()), region),
            )
            // communityUserList
            4 -> encodeReply(
                CommunityRelationUserListResp.Companion.serializer(),
                communityApi.getUserList(
                    CommunityUserListQuery(
                        args?.get("nickname") as String?,
                        args?.get("type") as String?,
                        args?.get("startKey") as String?,
                        args.pageSize(),
                    ),
                    region,
                ),
            )
            // followUserList
            7 -> encodeReply(
                CommunityRelationUserListResp.Companion.serializer(),
                communityApi.getFollowList(decodeRequest(args, CommunityUserListReqSerializer.INSTANCE), region),
            )
            // getOtherUserInfo: the profile of the user named by "username" (the user manager's body)
            8 -> fetchUserProfile(args as Map<String, Any>?)
            // getTagSummary
            9 -> communityApi.getTagSummary(TagSummaryQuery(args?.get("keyword") as String?, args?.get("areaId") as String?), region).toString()
            // getUserInfo: the signed-in user's account with its community data
            10 -> Json.Default.encodeToString(
                CommunityAccountInfo.Serializer,
                AppServices.accountManager.apiClient.getAccount(true, region),
            )
            // listPosts
            11 -> encodeMoments(communityApi.getMomentList(decodeRequest(args, ServerInfo.Companion.serializer()), region))
            // shareToCommunity
            16 -> encodeReply(
                ShareToCommunityResponseSerializer.INSTANCE,
                communityApi.shareToCommunity(decodeRequest(args, ShareFilesToCommunityRequest.Companion.serializer()), region),
            )
            // changeUserInfo: the account fields of the profile (ChangeAccountInfoRequest, as the user manager
            // sends them to PUT /users/account), then the profile as getUserInfo answers it. CHOSEN: the reply.
            0 -> {
                AccountInfoTask(AppServices.authManager, decodeRequest<ChangeAccountInfoRequest>(args, ChangeAccountInfoRequest.serializer()), null, 4)(null)
                Json.Default.encodeToString(CommunityAccountInfo.Serializer, AppServices.accountManager.apiClient.getAccount(true, region))
            }
            // deletePost: the post action "delete" on the posts of "idList". CHOSEN: the argument key and action name.
            5 -> postAction(InternalCommunityPostAction("delete", args?.get("idList") as List<*>?, null, null), region)
            // followUser: follows ("follow" true) or unfollows the user "usernameUid". CHOSEN: keys and body.
            6 -> communityPost("/community/follow", FollowRequest(args?.get("usernameUid") as String? ?: "", args?.get("follow") as Boolean? ?: true), region)
            // performPostAction: InternalCommunityPostAction {action, idList, content, reason}.
            12 -> postAction(decodeRequest(args, InternalCommunityPostActionSerializer.INSTANCE), region)
            // reportComment: the comments and reasons in CommunityPostReportRequest's form {items: [{id, reasons}]}. CHOSEN: path.
            13 -> communityPost("/community/comment/report", decodeRequest<CommunityPostReportRequest>(args, CommunityPostReportRequestSerializer.INSTANCE), region)
            // reportCommunityNotification: marks the notifications read up to now. CHOSEN: path, no body.
            14 -> communityPost("/community/notification/report", null, region)
            // reportPost: CommunityPostReportRequest {items: [{id, reasons}]}. CHOSEN: path.
            15 -> communityPost("/community/post/report", decodeRequest<CommunityPostReportRequest>(args, CommunityPostReportRequestSerializer.INSTANCE), region)
            else -> throw UnsupportedOperationException("community method $kind: the code holds no request for it")
        }
    }

/** The body of followUser (CHOSEN keys): the user to follow and whether to follow or unfollow. */
@kotlinx.serialization.Serializable
private class FollowRequest(val usernameUid: String, val follow: Boolean)

/** Sends a post action (POST /community/post/action, CHOSEN path); the action and idList are required. */
private suspend fun postAction(action: InternalCommunityPostAction, region: String?): String {
    if (action.action.isNullOrEmpty() || action.idList.isNullOrEmpty()) {
        throw ApiResultCode.InvalidParam.generateException("action and idList should not be empty")
    }
    return communityPost("/community/post/action", action, region)
}

/**
 * POSTs [body] (JSON by its serializer; none when null) to [path] on the local API2 endpoint of [region],
 * as CommunityApi's calls are sent, and answers the reply's JSON text.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun communityPost(path: String, body: Any?, region: String?): String {
    val serializer: KSerializer<Any>? = when (body) {
        null -> null
        is FollowRequest -> FollowRequest.serializer()
        is InternalCommunityPostAction -> InternalCommunityPostActionSerializer.INSTANCE
        else -> CommunityPostReportRequestSerializer.INSTANCE
    } as KSerializer<Any>?
    return AccountManager.httpClient.post {
        requireLoggedIn()
        urlLocalApi2Endpoint(path, region)
        applyCommonHeaders()
        applyAuthHeaders()
        if (serializer != null) {
            setBody(TextContent(Json.Default.encodeToString(serializer, body!!), ContentType.Application.Json))
        }
    }.bodyAsText()
}
