package unnamed

import java.util.concurrent.locks.ReentrantLock

/** An ICE candidate's transport, as its SDP line names it (getValue). */
enum class TransportProtocol(private val value: String) {
    UDP("udp"),
    TCP("tcp");

    fun getValue(): String = value
}

/** An ICE candidate's type, as its SDP line names it after "typ" (getValue). */
enum class CandidateKind(private val value: String) {
    Host("host"),
    ServerReflexive("srflx"),
    PeerReflexive("prflx"),
    Relay("relay");

    fun getValue(): String = value
}

/**
 * RtcClient's cache of its own ICE candidates (PeerObserver.onIceCandidate adds, RtcClient sends them
 * once the device's answer is set): at most [limit] candidates of the [transports] and [types] allowed,
 * [candidates] guarded by [lock]. The code does not show the limit or the allowed lists: 16 candidates,
 * every transport and every type are CHOSEN (PeerObserver itself drops loopback and IPv6 addresses).
 */
class IceCache(
    @JvmField val limit: Int = 16,
    @JvmField val transports: List<TransportProtocol> = TransportProtocol.values().toList(),
    @JvmField val types: List<CandidateKind> = CandidateKind.values().toList(),
) {
    @JvmField
    val candidates: ArrayList<Any?> = ArrayList()

    @JvmField
    val lock: ReentrantLock = ReentrantLock()
}
