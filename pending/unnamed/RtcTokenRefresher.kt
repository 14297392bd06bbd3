package unnamed

import kotlinx.coroutines.sync.withLock

class RtcTokenRefresher(
    private val settings: RtcEventState,
    private val channelName: String,
) {
    suspend fun refresh(): Any? {
        // Channel and engine are read under one lock so both come from the same state; if no
        // channel matches the name, settings.engine is used instead.
        val (channel, engine) = CoroutineChannelManager.mutex.withLock {
            val ch = CoroutineChannelManager.channels.values.firstOrNull {
                it.channelInfo.channelName == channelName
            } ?: settings.engine
            val eng = CoroutineChannelManager.engine
            return@withLock ch to eng
        }
        // Engine is checked first, so a missing engine is logged even when the channel is also
        // missing.
        if (engine == null) {
            BillingLogger.error(settings.log, "Refresh token failed: engine is null (token expired)")
            return Unit
        }
        if (channel == null) {
            BillingLogger.error(settings.log, "Refresh token failed: channel is null (token expired)")
            return Unit
        }
        BillingLogger.debug(settings.log, "Refreshing token")
        val newToken: String? = channel.refreshToken()
        // An empty token counts as a failure, the same as null.
        if (newToken.isNullOrEmpty()) {
            BillingLogger.error(settings.log, "Failed to generate new Agora RTC token")
            val handler = settings.handler
            if (handler != null) {
                // Throws ClassCastException if the handler's owner is not an RtcSession.
                val session = handler.owner as RtcSession
                BillingLogger.error(session.log, "onTokenExpired")
                // Expiry handling is launched, not awaited.
                session.launchTask { session.handleTokenExpired() }
                return Unit
            }
            // Null here means there was no handler to notify; Unit means the failure was already
            // handled.
            return null
        }
        return engine.extractExpiry(newToken)
    }
}
