package unnamed

import java.util.Collections
import kotlinx.coroutines.channels.Channel

/**
 * Holds the channel that receives the replies to one request (registered in IotStateStore.channels
 * under the request's message id) and the ids of the replies already handled for it.
 */
class PendingReplyChannel(@JvmField val channel: Channel<ControlEnvelope>) {
    /** Message ids already handled for this request; replies with these ids are not passed on again. */
    @JvmField
    val handledIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
