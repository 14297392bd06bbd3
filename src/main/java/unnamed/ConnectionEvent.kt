package unnamed

/** The event a player session reports when it starts a new connection, tagged with the session's trace id. */
class ConnectionEvent(@JvmField val traceId: String)
