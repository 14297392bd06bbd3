package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * An actor: messages offered to it queue up and are consumed one at a time in its scope;
 * remaining counts the messages not yet consumed.
 */
class MessageActor(@JvmField val scope: CoroutineScope, @JvmField val consumeMessage: Function2<Any?, Any?, Any?>) {
    @JvmField val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField val remaining = AtomicCounter(0)
}
