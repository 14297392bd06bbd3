package unnamed

/**
 * One page of AI conversations (UserApiClient.queryPagedItems): the reply's "limit" and "has_more",
 * and its "data" entries (null when the reply had no "data").
 */
data class PagedItems(val limit: Int, val hasMore: Boolean, val items: List<JoyConversation>?)
