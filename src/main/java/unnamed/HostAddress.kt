package unnamed

/** A host name and port a socket connects to. */
class HostAddress(@JvmField val host: String, @JvmField val port: Int) {
    override fun toString(): String = "$host:$port"
}

/** connectTls's name for the address it connects to. */
typealias HostSocketTarget = HostAddress
