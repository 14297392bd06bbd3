package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Emitting a channel's elements under the shrunk name the code calls: a emits every element of the
 * channel to the collector (kotlinx's emitAll); with consume the channel is cancelled when the
 * emitting ends, otherwise it stays open.
 */
public final class FlowEmitOps {
    private FlowEmitOps() {
    }

    /** Returns Unit once every element was emitted, or the suspended marker. */
    public static Object a(FlowCollector<Object> collector, ReceiveChannel<?> channel, boolean consume, Continuation<? super Unit> continuation) {
        @SuppressWarnings("unchecked")
        ReceiveChannel<Object> elements = (ReceiveChannel<Object>) channel;
        if (consume) {
            return FlowKt.emitAll(collector, elements, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(elements), continuation);
    }
}
