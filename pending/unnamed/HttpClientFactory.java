/*
 * Builds an HttpClient from a caller-supplied configuration block, and maps an index to a value
 * from 1 to 6. create installs default handlers on a new HandlerRegistry before the caller's block
 * runs, so the block sees them and can change them. It then applies the registry's final default
 * handler to a ClientSpecBuilder, builds the client from the spec and the registry, and registers
 * a completion callback carrying the spec on the client's Job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import io.ktor.client.HttpClient;

public abstract class HttpClientFactory {
   public static final HttpClient create(ConfigBlock block) {
      HandlerRegistry registry = new HandlerRegistry();
      DescriptorBuilder descriptorBuilder = new DescriptorBuilder(28);
      ConfigBlock previousHandler = registry.defaultHandler;
      registry.defaultHandler = new ComposedBlock(previousHandler, descriptorBuilder, 22);
      registry.addHandler(DefaultKeys.INSTANCE, new ConfigBlockDispatcher(19));
      // The caller's block runs after the defaults are installed and before the spec is built, so
      // whatever it leaves in defaultHandler shapes the spec.
      block.invoke(registry);
      ConfigBlock specBlock = registry.defaultHandler;
      // Calling getClass() dereferences the handler, so a null handler fails here with
      // NullPointerException before the builder is touched.
      specBlock.getClass();
      Object defaultSpec = ClientSpec.DEFAULT;
      ClientSpecBuilder specBuilder = new ClientSpecBuilder();
      // dispatcher and maxRetries are set before specBlock runs, so the block can override either
      // value.
      specBuilder.dispatcher = new ConfigBlockDispatcher(21);
      specBuilder.maxRetries = 10;
      specBlock.invoke(specBuilder);
      ClientSpec spec = new ClientSpec(specBuilder);
      HttpClient client = new HttpClient(spec, registry);
      // A Job entry is expected in the client's context; if it were null, the invokeOnCompletion
      // call below would fail.
      KeyedEntry entry = client.context.get(Job.Key);
      ((Job)entry).invokeOnCompletion(new IndexedCallback(spec, 9));
      return client;
   }

   /**
    * Returns the element whose value minus one equals index, so index 0 gives 1 and index 5 gives
    * 6. Any index outside 0 to 5 falls through to 1.
    */
   public static int fromIndex(int index) {
      int[] values = new int[]{1, 2, 3, 4, 5, 6};

      for(int position = 0; position < 6; ++position) {
         int element = values[position];
         int ordinal = element - 1;
         if (element == 0) {
            throw null;
         }

         if (ordinal == index) {
            return element;
         }
      }

      return 1;
   }
}
