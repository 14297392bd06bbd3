package unnamed

/** The reply of GET v1/sharing/code (createSharingLink); only its text is used, so it is kept as the server sent it (see ServerReply). */
typealias CreateSharingLinkResponse = ServerReply
