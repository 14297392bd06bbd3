/*
 * Enumerates three crypto failure kinds, each carrying an integer code from 0 to 2 in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CryptoFailureType {
    InternalFailure(0),
    DecryptionFailure(1),
    EncryptionFailure(2);

    /**
     * Entries are built once from values(), and getEntries returns that shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CryptoFailureTypeCompanion Companion = new CryptoFailureTypeCompanion();
    private final int code;

    CryptoFailureType(int value) {
        this.code = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
