package unnamed

/** The places GET location/search-by-city finds; kept as the server sent it (see ServerReply). */
typealias SearchLocationResponseList = ServerReply
