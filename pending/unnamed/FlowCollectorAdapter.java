package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements FlowCollector {
    public final ValueSink collector;

    public FlowCollectorAdapter(ProducerSink collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.collector.send(continuation, value);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes
        // Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
