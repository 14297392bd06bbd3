package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * One doorbell ring call, as allocPlayer of nv_sdk_ring_call_player_mgr (PluginModule variant 3)
 * starts it for a device and a render: it is kept in the module's store under its id (sessionId)
 * until freePlayer or the module's end ends it. It is the PlayerBase of its RingCallPlayer: the
 * player's state, error and position events go out, tagged with the session id, on the session's
 * event channel, named from the id as the playback players' channels are.
 */
class RingCallSession(
    val device: DeviceInfo,
    renderer: TextureVideoRenderer,
    @JvmField val sessionId: String,
    settings: RtcSettings,
) : PlayerHost {
    @JvmField val eventChannel = EventChannel("nv_sdk_ring_call_player_${sessionId}_event")

    /** The executor the session's work runs on. */
    val dispatcher = ThrowableUtils2.newNamedScheduledExecutor(3, "netvue.fkbridge.ring-call-player-$sessionId")

    val ringCallPlayer = RingCallPlayer(renderer, device, this, settings)

    val ringPlayer: RingCallPlayer
        get() = ringCallPlayer

    /** The device client of the call, which the doorbell call commands go through. */
    val client
        get() = ringCallPlayer.engine

    override fun getSessionId(): String = sessionId

    override fun getEventChannel(): EventChannel = eventChannel

    /** Starts the call: the player connects to the device and waits for its ring. */
    fun start() {
        ringCallPlayer.start()
    }

    /**
     * Ends the call: the player's jobs stop and its connection to the device is closed (the player
     * then lets the audio go as it turns Disconnected), and the event stream ends. The session's
     * executor and the player's are closed once the disconnect is over.
     */
    override fun end() {
        ringCallPlayer.jobs.forEach { it.cancel() }
        GlobalScope.launch(dispatcher) { client.disconnect() }.invokeOnCompletion { dispatcher.close(); ringCallPlayer.dispatcher.close() }
        GlobalScope.launch(Dispatchers.IO) { eventChannel.awaitEvent() }
    }

    /** Sends a player's event, with this session's id, as JSON. */
    fun publish(source: BaseController, event: PermissionPolicy) {
        @Suppress("UNCHECKED_CAST")
        val serializer = PlayerMessageRequest.Companion.serializer() as KSerializer<PlayerMessageRequest>
        send(Json.Default.encodeToString(serializer, PlayerMessageRequest(sessionId, event)))
    }

    override fun sendEvent(controller: BaseController, event: PermissionPolicy) = publish(controller, event)

    /** Posts an encoded event to the Flutter side and returns without waiting for it. */
    fun send(message: String) {
        GlobalScope.launch(Dispatchers.Main) { eventChannel.sendEvent(message) }
    }
}

/** The ring-call player's host (RingCallPlayer.playerBase) is its session. */
typealias PlayerBase = RingCallSession
