package unnamed

/** The request block of the moments collection list (pageSize, tagLevel, startKey, startTime, endTime, tag). */
typealias g57 = MomentsListRequest
