/*
 * Two-constant enum, NETWORK and MEMORY_CACHE, that exposes its constants through an EnumEntries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CacheLocation {
    NETWORK,
    MEMORY_CACHE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
