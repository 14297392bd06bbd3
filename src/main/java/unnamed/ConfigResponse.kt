package unnamed

/** A remote-config response: its body text, empty when the server sent none. */
class ConfigResponse(@JvmField val body: String)
