/*
 * Keeps resources in insertion order. closeAll closes each one in that order and then clears the
 * map; if a close throws, the map stays full.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ResourceRegistry {
   public final LinkedHashMap entries = new LinkedHashMap<>();

   public final void closeAll() {
      LinkedHashMap entries = this.entries;
      for (CloseableResource res : (Collection<CloseableResource>) entries.values()) {
         res.close();
      }

      entries.clear();
   }
}
