package unnamed

/** One moment of "/moments/community/list": the community post (InternalCommunityPost) CommunityApi decodes from the same list. */
typealias TypedMoment = CommunityPost
