package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A BLE device's Wi-Fi state, as its network status event reports it (getValue is the reported text).
 * CHOSEN: the entries and their texts (the code shows only Unknown, the lookup by value and the text
 * sent to the app).
 */
public enum WifiStatus {
    Unknown("unknown"),
    Disconnected("disconnected"),
    Connecting("connecting"),
    Connected("connected"),
    Failed("failed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WifiStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    /** The entry reporting value, or null when none does. */
    public static WifiStatus of(String value) {
        for (WifiStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return null;
    }
}
