/*
 * Three ICE gathering stages, New, Gathering and Complete, with getEntries giving the list built
 * once.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum IceGatheringState {
    New,
    Gathering,
    Complete;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
