/*
 * Two media kinds, each tied to the MIME wildcard that getReference returns. getEntries exposes
 * the constants through an EnumEntries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaFilter
{
    IMAGE("image/*"),
    VIDEO("video/*");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String reference;

    MediaFilter(String reference)
    {
        this.reference = reference;
    }

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }

    public final String getReference()
    {
        return reference;
    }
}
