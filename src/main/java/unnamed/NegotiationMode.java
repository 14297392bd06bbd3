/*
 * Lists two modes, Negotiate and Require, and exposes them as one EnumEntries list in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NegotiationMode {
    Negotiate,
    Require;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
