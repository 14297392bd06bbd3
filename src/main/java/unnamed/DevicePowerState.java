/*
 * Six device power states, Unknown through Resetting, with a cached entries list built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DevicePowerState {
    Unknown,
    Unsupported,
    Unauthorized,
    PowerOff,
    PowerOn,
    Resetting;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
