package unnamed

/** A page of community posts: the server's total, the key of the next page, and the posts that decoded. */
data class MomentListResult(val total: Int?, val nextStartKey: String?, val items: List<CommunityPost>)
