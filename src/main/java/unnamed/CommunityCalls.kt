package unnamed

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
            // changeUserInfo (0), deletePost (5), followUser (6), performPostAction (12), reportComment (13),
            // reportCommunityNotification (14) and reportPost (15): the code holds no request for them.
            else -> throw UnsupportedOperationException("community method $kind: the code holds no request for it")
        }
    }
