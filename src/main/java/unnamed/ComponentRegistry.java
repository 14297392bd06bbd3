/*
 * Holds a datastore Serializer, a ConfigBlock callback and a Function0 listener for one component.
 * The static ACTIVE_SESSIONS set and LOCK are shared by all instances, but nothing in this class
 * reads them.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistry {
   public static final LinkedHashSet ACTIVE_SESSIONS = new LinkedHashSet<>();
   public static final Object LOCK = new Object();
   public final Serializer context;
   public final ConfigBlock callback;
   public final Function0 listener;

   public ComponentRegistry(Serializer context, ConfigBlock callback, Function0 listener) {
      this.context = context;
      this.callback = callback;
      this.listener = listener;
   }
}
