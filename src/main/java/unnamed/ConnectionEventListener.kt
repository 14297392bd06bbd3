package unnamed

/** Hears a stream channel: each channel info (video or audio parameters) it announces. */
interface ConnectionEventListener {
    suspend fun onChannelInfo(info: SealedPayloadBase)
}
