package unnamed

/** Why a playback or ring-call session reports an event or fails. */
enum class SessionReason {
    NoRecord,
    CameraLostConnection,
    RingCallReachedMaxDuration,
    PlaySessionAlreadyClosed,
}
