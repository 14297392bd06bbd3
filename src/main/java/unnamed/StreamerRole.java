/*
 * Defines two roles, each with a fixed integer code: Broadcaster is 1 and Audience is 2.
 * getEntries returns the constants in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamerRole {
    Broadcaster(1),
    Audience(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumCodeLookup Companion = new EnumCodeLookup();

    private final int code;

    StreamerRole(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
