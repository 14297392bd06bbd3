/*
 * Defines sixteen named codes in declaration order and exposes them as Kotlin EnumEntries for
 * iteration.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocketErrorCode {
    AddressAlreadyInUse,
    BadFileDescriptor,
    BadMessage,
    ConnectionAborted,
    ConnectionRefused,
    ConnectionReset,
    Interrupted,
    InvalidArgument,
    NoMemory,
    NoSuchFile,
    NotConnected,
    NotSocket,
    Overflow,
    TimeoutIO,
    TryAgain,
    NetworkUnreachable;

    /**
     * Follows declaration order, so reordering the constants changes both iteration order and
     * ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
