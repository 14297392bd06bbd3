package unnamed

/**
 * Builds the select-channel request (ReportRequest, serialized as SelectChannelInfo) that the relay
 * and P2P sources send to pick a live or replay channel, as TransferSession builds it on transfer
 * start: the client's udid limited to 63 characters and the logged-in account's id.
 */
object ChannelRequestBuilder {
    @JvmStatic
    fun build(type: SessionMode, videoQuality: QualityLevel, audioQuality: QualityLevel, startTime: Long = 0L): ReportRequest {
        val userId = (AccountManager.shared.store as UserInfoStore).currentAccount()?.userId
        return ReportRequest(type, videoQuality, audioQuality, startTime, SuspendOwnerAlt.udid().take(63), userId?.toString())
    }
}
