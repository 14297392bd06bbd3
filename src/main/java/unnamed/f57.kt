package unnamed

/** The request block of the community moments list (pageSize, tagLevel, startKey, tagKey). */
typealias f57 = CommunityListRequest
