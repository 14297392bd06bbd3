package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The code's name for Kotlin's enum-entries factory (EnumEntriesKt.enumEntries). */
public final class EnumEntry {
    private EnumEntry() {
    }

    /** The entries list of an enum, over its values() array. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
