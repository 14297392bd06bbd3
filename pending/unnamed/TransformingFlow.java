/*
 * A flow that wraps each downstream collector in a RetryFlow, built from the mapper and the stored
 * KeyedOwner, and then collects the upstream into that wrapper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransformingFlow implements FlowStream {

  public final FlowStream upstream;

  public final FlowMapper mapper;

  public final KeyedOwner collector;

  public TransformingFlow(FlowStream upstream, FlowMapper mapper, KeyedOwner collector) {
    super();
    this.upstream = upstream;
    this.mapper = mapper;
    this.collector = collector;
  }

  @Override
  public final Object collect(FlowCollector invoker, Continuation continuation) {
    RetryFlow collector = new RetryFlow(invoker, this.mapper, this.collector);
    Object obj = this.upstream.collect(collector, continuation);
    // COROUTINE_SUSPENDED is passed through so that the caller suspends. Any other result from the
    // upstream is reported as Unit.
    return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
  }
}
