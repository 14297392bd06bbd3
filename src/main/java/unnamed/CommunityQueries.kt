package unnamed

import kotlinx.serialization.Serializable

// The queries and replies of CommunityApi's calls that no class of the code holds: each has the
// fields CommunityApi reads or sends (the query fields go out as URL parameters, a null one is left out).

/** A page of the community notification list: from startKey (the first page when null), pageSize items. */
data class NotificationQuery(val startKey: String? = null, val pageSize: Int = 20)

/** A page of the community user list, optionally filtered by nickname and relation type. */
data class CommunityUserListQuery(
    val nickname: String? = null,
    val type: String? = null,
    val startKey: String? = null,
    val pageSize: Int = 20
)

/** The tag summary, optionally narrowed by a keyword and an area. */
data class TagSummaryQuery(val keyword: String? = null, val areaId: String? = null)

/** The body that registers this device's push endpoint (its push token with the provider that issued it). */
@Serializable
data class PushEndpointRequest(val token: String, val provider: String)

/** What an entry of the notification list refers to: the text of the post or comment it is about. */
@Serializable
data class NotificationExtra(val content: String? = null)

/** A page of the community notification list and the key of the next page (null on the last). */
@Serializable
data class CommunityNotificationListResp(
    val items: List<@Serializable(with = NotificationDataSerializer::class) NotificationData> = emptyList(),
    val nextStartKey: String? = null
)
