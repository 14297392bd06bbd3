package unnamed

import java.util.Collections

/**
 * The event tracer of one media session (was SessionState's kind 6): every source of a player (relay, P2P/LAN,
 * A4x WebRTC, Agora, ring call) reports to it what happens on its channel: the transport it starts with
 * (beginTrace), the channel events it posts (post), the channel requests it sends (onRequest), the channel
 * info it gets (onChannelInfo), the start and stop of its media transfer and every media packet (as the
 * stream's NetworkEventListener: onTransferStart, onPacket, onTransferStopped) and the error codes the other
 * end sends (onReplayError). Each becomes one trace event (name, time,
 * fields), kept in [events] (the latest MAX_EVENTS) and handed to the app's logger under the session id. The media packets are not
 * logged one by one: they feed the per-second timing ([mediaStats]), and each closed second is traced.
 *
 * [audioState] is read with every event (the players pass their audio flag: the live player's speaker, the
 * playback player's autoPlay, a sensor source's active flag) and kept as its "audio" field. [options], when
 * given, sets the time window (ms since the trace began; an end of 0 has no end) in which events are kept.
 */
class SessionTracer(
    @JvmField val sessionId: String,
    private val audioState: () -> Boolean,
    options: Configurator?
) : NetworkEventListener, ConnectionEventListener, ReplayEventListener {
    /** One traced event: what happened, when (epoch ms) and its details. */
    class TraceEvent(@JvmField val name: String, @JvmField val time: Long, @JvmField val fields: Map<String, Any?>) {
        override fun toString(): String = "$name@$time $fields"
    }

    @JvmField val events: MutableList<TraceEvent> = Collections.synchronizedList(ArrayList())
    @JvmField val mediaStats = MediaTimingStats()
    private val window = TimeInterval().also { options?.invoke(it) }

    /** The transport the session traces (beginTrace); null until a source starts. */
    @Volatile var transportName: String? = null
        private set
    @Volatile var startTime: Long = AppWallClock.now(true)
        private set

    /** A source starts its transport: the trace (re)starts under that name (an AuthenticationStart event). */
    fun beginTrace(name: String) {
        transportName = name
        startTime = AppWallClock.now(true)
        post(AuthStartMessage(sessionId, name))
    }

    /** One channel event of the session. */
    fun post(event: ChannelEvent) {
        record(event.type.name, mapOf("event" to event.toString()))
    }

    /** The channel request a source sends (e.g. the selected channel and stream). */
    fun onRequest(request: Any) {
        record(RtcEventType.SelectChannelRequest.name, mapOf("request" to request.toString()))
    }

    /** The channel info a source got from the device (video or audio parameters). */
    override suspend fun onChannelInfo(info: SealedPayloadBase) {
        record(RtcEventType.SelectChannelResponse.name, mapOf("info" to info.toString()))
    }

    /** Media starts flowing on the channel. */
    override suspend fun onTransferStart() {
        post(ChannelConnectionEventMediaTransferStart(3, RtcEventType.MediaTransferStart, sessionId))
    }

    /** Media stopped flowing on the channel, with the reason code when one is given. */
    override suspend fun onTransferStopped(reason: Int?) {
        post(MediaTransferStopEvent(if (reason != null) 7 else 3, RtcEventType.MediaTransferStop, sessionId, reason?.toString()))
    }

    /** The other end sent an error code: an error event of the session. */
    override fun onReplayError(code: Int) {
        val path = StringConcat.wrap(code, "Received the error code(", ") sent by the other end!")
        val eventType = ErrorType.ProtocolError
        val event = ErrorEvent(sessionId, eventType, path)
        post(event)
    }

    /** One media packet (its payload size in bytes): traced once a second per media type. */
    override suspend fun onPacket(media: MediaFrame, length: Int) {
        if (mediaStats.tryEnqueue(media, length)) {
            val type = if (media.source == PayloadResult.AUDIO) RtcEventType.AudioStats else RtcEventType.VideoStats
            record(type.name, mapOf("timing" to mediaStats.settings.toString()))
        }
    }

    private fun record(name: String, fields: Map<String, Any?>) {
        val now = AppWallClock.now(true)
        val elapsed = now - startTime
        if (elapsed < window.start || (window.end > 0L && elapsed > window.end)) {
            return
        }
        val event = TraceEvent(name, now, fields + ("transport" to transportName) + ("audio" to audioState()))
        synchronized(events) {
            events.add(event)
            // Only the latest events are kept, so a long session's trace does not grow without end.
            if (events.size > MAX_EVENTS) events.removeAt(0)
        }
        SdkLogger.info(SdkLogger.DEFAULT, "[$sessionId] trace $event", SessionTracer::class.java.simpleName, 2)
    }

    companion object {
        /** How many of the latest trace events a session keeps. */
        const val MAX_EVENTS = 1000
    }
}
