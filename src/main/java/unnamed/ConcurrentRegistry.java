/*
 * Holds a single static ConcurrentHashMap shared by all users of the class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
