/*
 * Shares one ConcurrentHashMap, created at class load, through the static cache field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectCacheHolder {

    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap<>();
    }
}
