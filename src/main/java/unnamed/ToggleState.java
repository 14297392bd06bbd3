/*
 * Two-state enum, Enabled and Disabled, whose list of entries is built once from values() and
 * returned by getEntries().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToggleState {
    Enabled,
    Disabled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
