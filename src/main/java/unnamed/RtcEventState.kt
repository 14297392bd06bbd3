package unnamed

/**
 * RtcTokenRefresher's settings are the Agora engine event holder: the channel it falls back to
 * (engine), its log and its play-source handler.
 */
typealias RtcEventState = AgoraRtcEngineHolder
