package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json a channel module makes lazily (NetvueBridgeHandler): kind 18, the AI chat manager's, writes
 * the replies (jsonFormatter: every field present); kind 19, the event collection manager's, reads
 * the requests (jsonParser: unknown keys skipped).
 */
class BridgeJsonSupplier(private val kind: Int) : () -> Json {
    override fun invoke(): Json = if (kind == 18) jsonFormatter else jsonParser
}
