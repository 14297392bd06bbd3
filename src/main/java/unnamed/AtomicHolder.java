/*
 * Holds one AtomicReference that starts out null, so threads can share a single value through
 * atomic reads and updates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
   public final AtomicReference reference = new AtomicReference((Object)null);
}
