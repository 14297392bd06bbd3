/*
 * Five device setup states, with their EnumEntries list built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DeviceSetupState {

    SEARCHING_DEVICE,
    FOUND_DEVICE,
    REGISTERED_TO_USER,
    DEVICE_INITIALIZED,
    COMPLETE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
