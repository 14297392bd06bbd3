package unnamed

import unnamed.DevicePlayChannelCallType as CallType

/**
 * One media source of a player: an Agora RTC session, an A4x WebRTC peer, a P2P or NV relay
 * connection, a cloud replay or a ring call. A player keeps its sources ordered by priority, gives
 * each its listener, starts one with connect, sends it commands, and records and snapshots
 * through it; the source reports its state, speed and errors to the listener.
 */
interface MediaSource {
    /** The source's order among a player's sources: the lowest value is tried first. */
    val priority: Int

    /** The sensor (channel) this source plays. */
    val index: Int

    fun setListener(listener: ConnectionListener)

    fun getState(): PlayerState

    suspend fun connect(callType: CallType, params: ConnectMode)

    suspend fun disconnect()

    suspend fun handleCommand(command: MediaSourceCommand)

    /** Starts writing the stream to path; the response carries the path and any error. */
    suspend fun startRecording(path: String): PlaybackResponse

    /** Stops the recording; the response carries the file written and any error. */
    suspend fun stopRecording(): PlaybackResponse

    /** Saves the current frame; returns the image file's path, or null when none was taken. */
    suspend fun takeSnapshot(): String?
}
