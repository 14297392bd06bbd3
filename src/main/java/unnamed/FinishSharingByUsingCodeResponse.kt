package unnamed

/** The reply of POST v1/sharing/code (finishSharingByCode); only its text is used, so it is kept as the server sent it (see ServerReply). */
typealias FinishSharingByUsingCodeResponse = ServerReply
