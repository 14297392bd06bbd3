/*
 * Lets a send channel act as a flow collector: each emitted value is sent to the channel.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;

public final class FlowCollectorAdapter implements FlowCollector {
    public final SendChannel collector;

    public FlowCollectorAdapter(SendChannel collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.collector.send(value, continuation);
        // Returns the suspension marker when send suspends, so the caller resumes later; otherwise
        // Unit, meaning the emit has finished.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
