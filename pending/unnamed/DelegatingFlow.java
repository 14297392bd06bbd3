package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements Collectable, FlowStream, Buffered {
   public final FlowCollector2 delegate;

   @Override
   public final Object collect(Invoker action, Continuation continuation) {
      return this.delegate.collect(action, continuation);
   }

   @Override
   public final FlowStream fuse(ElementContext context, int capacity, Channel onBufferOverflow) {
      return FlowUtil.fuse(this, context, capacity, onBufferOverflow);
   }

   public DelegatingFlow(FlowCollector2 delegate) {
      this.delegate = delegate;
   }
}
