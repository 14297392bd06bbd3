/*
 * Holds a suspend lambda that awaits the shared session's result and returns it.
 */
package unnamed

internal val yieldContinuation: suspend () -> Any? = {
    SharedSession.session.awaitResult()
}
