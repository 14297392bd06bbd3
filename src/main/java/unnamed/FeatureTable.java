/*
 * A two-constant enum whose entries list is built once, at class initialization, from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeatureTable {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
