package unnamed

/** One moment of "/moments/community/list": the community post CommunityApi decodes from the same list. */
typealias TypedMoment = HttpCommunityPost
