package unnamed

/** A device's sharing information as getAbility hands it to the Flutter side; no field is read, so it is kept as the server sent it (see ServerReply). */
typealias SharingInfo = ServerReply
