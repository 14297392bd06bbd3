/*
 * Process-wide statics: an enabled flag starting false, a pending set, and a singleton.
 */
package unnamed;

import java.util.HashSet;

public final class SharedFlags {

    public static boolean enabled = false;

    public static final SharedFlags INSTANCE = new SharedFlags();

    public static HashSet pending = new HashSet();
}
