package unnamed

/**
 * One page of an AI chat listing (UserApiClient.queryItems, queryPagedItems): the reply's "limit" and
 * "has_more", and its "data" entries (null when the reply had no "data").
 */
data class PagedItems<T>(val limit: Int, val hasMore: Boolean, val items: List<T>?)
