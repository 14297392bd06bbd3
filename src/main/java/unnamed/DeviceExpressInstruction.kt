package unnamed

/** A device's express instruction as GET v1/device/{sn}/expressinstruction answers it; kept as the server sent it (see ServerReply). */
typealias DeviceExpressInstruction = ServerReply
