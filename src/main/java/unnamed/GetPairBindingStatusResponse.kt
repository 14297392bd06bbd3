package unnamed

/** The binding status of a pair key as GET v1/addDevice/pairStatus answers it; kept as the server sent it (see ServerReply). */
typealias GetPairBindingStatusResponse = ServerReply
