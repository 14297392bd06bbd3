package unnamed

/**
 * The meeting (WebRTC) chat session ChatSessionRepository.requestWebrtcSession returns: it is
 * ChatMeetingSession, whose eight values come in the same order (contact flow id, attributes,
 * region/endpoint, participant token/wss url, contact id/device key, participant id/provider key,
 * user id/owner, connection data). Builds one with every value present.
 */
fun WebrtcSession(
    partnerId: String?,
    userInfo: Map<String, Any?>?,
    endpoint: String,
    wssUrl: String,
    deviceKey: String,
    providerKey: String,
    owner: Int,
    connectionData: ConnectionData,
): ChatMeetingSession =
    // 255: all eight values were given (the seen mask of ChatMeetingSession's only constructor).
    ChatMeetingSession(255, partnerId, userInfo, endpoint, wssUrl, deviceKey, providerKey, owner, connectionData)
