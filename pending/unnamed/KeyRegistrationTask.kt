/*
 * Runs one of two suspend actions, chosen by the order of the constructor arguments. With the
 * service first, it hands the key string to the service's channel as a KeyConsumer. With the key
 * first, it parses the key as a JSON BridgeMessage and returns whatever MessageDispatcher.handle
 * gives back for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class KeyRegistrationTask private constructor(
    private val mode: Int,
    private val key: String,
    private val service: DeviceBridgeHandler
) : suspend (CoroutineScope) -> Any? {

    constructor(service: DeviceBridgeHandler, key: String) : this(0, key, service)
    constructor(key: String, service: DeviceBridgeHandler) : this(1, key, service)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                (service.channel as KeyConsumer).consume(key)
                return Unit
            }
            else -> {
                // Malformed JSON throws here, before any callback is built.
                val message = Json.Default.decodeFromString(BridgeMessage.serializer(), key)
                val callback = BridgeCallback(service, 0)
                return MessageDispatcher.handle(message, callback)
            }
        }
    }
}
