package unnamed

/** The reply of POST v1/sharings; kept as the server sent it (see ServerReply). */
typealias AddDeviceSharingRelationshipResponse = ServerReply
