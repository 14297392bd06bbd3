package unnamed

/** One page of moments: the server's total count and the moments of this page that decoded. */
data class MomentsPageResponse(val total: Int, val moments: List<Any>)
