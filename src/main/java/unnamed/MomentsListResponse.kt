package unnamed

/** The moments of one community-list request, as decoded (items that failed to decode are left out). */
data class MomentsListResponse(val moments: List<Any>)
