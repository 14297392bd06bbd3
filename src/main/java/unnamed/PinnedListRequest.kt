package unnamed

/**
 * Which conversations to list: pinned or not, how many, and the id to continue after. Null fields
 * are left out of the query.
 */
data class PinnedListRequest(
    @JvmField val pinned: Boolean? = null,
    @JvmField val limit: Int? = null,
    @JvmField val lastId: String? = null,
)
