/*
 * Abstract base that gives each instance its own insertion-ordered LinkedHashMap, entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CallbackRegistry {

   public final LinkedHashMap entries = new LinkedHashMap();
}
