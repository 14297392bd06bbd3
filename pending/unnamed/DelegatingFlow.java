/*
 * Wraps a MutableStateFlow so it can be used through the project's own flow interfaces. collect
 * passes the collector straight to the wrapped state flow. fuse hands this wrapper, with the
 * requested context, capacity and overflow policy, to FlowUtil.fuse.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements Collectable, FlowStream, Buffered {
   public final MutableStateFlow delegate;

   @Override
   public final Object collect(FlowCollector action, Continuation continuation) {
      return this.delegate.collect(action, continuation);
   }

   @Override
   public final FlowStream fuse(ElementContext context, int capacity, BufferOverflow onBufferOverflow) {
      return FlowUtil.fuse(this, context, capacity, onBufferOverflow);
   }

   public DelegatingFlow(MutableStateFlow delegate) {
      this.delegate = delegate;
   }
}
