package unnamed

/** The bird blog page GET /client/blog/list answers; kept as the server sent it (see ServerReply). */
typealias BirdBlogListResponse = ServerReply
