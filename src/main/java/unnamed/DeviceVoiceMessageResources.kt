package unnamed

/** The voice message resources of a locale as GET v1/voicemessages answers them; kept as the server sent it (see ServerReply). */
typealias DeviceVoiceMessageResources = ServerReply
