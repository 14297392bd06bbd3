package unnamed

import kotlinx.coroutines.sync.withLock

class RtcTokenRefresher(
    private val settings: AgoraRtcEngineHolder,
    private val token: String,
) {
    suspend fun refresh(): Any? {
        // Channel and engine are read under one lock so both come from the same state; the channel
        // is the one joined with the expiring token (CHOSEN: its sessionId, which AgoraChannel.refreshToken
        // keeps; onTokenPrivilegeWillExpire gives only the token); if no
        // channel matches it, settings.engine is used instead.
        val (channel, engine) = CoroutineChannelManager.mutex.withLock {
            val ch = CoroutineChannelManager.channels.values.firstOrNull {
                it.channelInfo.sessionId == token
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
                // The handler's owner is the Agora play source (Session).
                val session = handler.session as Session
                BillingLogger.error(session.logger, "onTokenExpired")
                // Expiry handling is launched, not awaited. CHOSEN: the session reports the Error
                // state, as for a broken connection (AgoraPlaySourceRef.onConnectionError).
                session.sendCommand { StreamStateUpdater(session).onFailed() }
                return Unit
            }
            // Null here means there was no handler to notify; Unit means the failure was already
            // handled.
            return null
        }
        return engine.renewToken(newToken)
    }
}
