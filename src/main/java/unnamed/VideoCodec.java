/*
 * Enumerates video codec kinds, with UNKNOWN for any other codec, and keeps an EnumEntries list in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VideoCodec {
    UNKNOWN,
    H264,
    H265;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
