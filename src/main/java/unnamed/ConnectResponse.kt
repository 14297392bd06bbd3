package unnamed

/** What the device's connect answer carries for this client: the token sent with its SDP offer (null when none was given). */
class ConnectResponse(@JvmField val token: String?)
