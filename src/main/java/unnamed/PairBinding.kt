package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The pair key path of a binding request: polls the pair status with the key until the device of the
 * RequestState in the caller's context is registered, the key expires or the request ends.
 */
object PairBinding {
    suspend fun start(expirationSeconds: Long, key: KeyPair, utm: String?) =
        coroutineScope { PairKeyBindingTask(expirationSeconds, key, utm).invoke(this) }
}
