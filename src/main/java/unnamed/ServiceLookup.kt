/*
 * Looks up the service handle for a key and awaits either its result or its completion.
 */
package unnamed

suspend fun awaitServiceResult(key: ServiceKey): Any? {
    val handle = serviceFor(key)
    return handle.awaitResult()
}

suspend fun awaitServiceCompletion(key: ServiceKey) {
    val handle = serviceFor(key)
    handle.awaitCompletion()
}
