package unnamed

/**
 * The shared session whose result the request signer's device source waits for (yieldContinuation):
 * the handle is set once the session starts, and read by every signer.
 */
object SharedSession {
    @Volatile
    lateinit var session: ServiceHandle
}
