/*
 * A Flow that collects its source flow through a CollectSink. The sink receives the downstream
 * collector together with the content type, charset, type info and state held here.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import io.ktor.util.reflect.TypeInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.nio.charset.Charset;
import io.ktor.http.ContentType;

public final class SourceCollector implements Flow {
   public final CombinedFlow source;
   public final ContentType mapper;
   public final Charset charset;
   public final TypeInfo scope;
   public final Object state;

   public SourceCollector(
      CombinedFlow source, ContentType mapper, Charset charset, TypeInfo scope, Object state) {
      super();
      this.source = source;
      this.mapper = mapper;
      this.charset = charset;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Object collect(FlowCollector invoker, Continuation cont) {
   TypeInfo scope = this.scope;
   Object state = this.state;
   ContentType mapper = this.mapper;
   Charset charset = this.charset;
   CollectSink collectSink = new CollectSink(invoker, mapper, charset, scope, state);

    Object result = this.source.collect(collectSink, cont);
      // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result from the
      // source is reported as Unit, meaning collection finished.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result: Unit.INSTANCE;
   }
}
