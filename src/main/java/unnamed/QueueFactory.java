package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Makes a coroutine Channel the way Kotlin's Channel(capacity, onBufferOverflow) does when called
 * with default arguments: bit 2 of defaults leaves the overflow at SUSPEND.
 */
public final class QueueFactory {
    private QueueFactory() {
    }

    public static Channel create(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        BufferOverflow overflow = (defaults & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
