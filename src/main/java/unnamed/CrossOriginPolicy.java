/*
 * Three-constant policy enum in which each constant carries a raw int (0, 1 or 2) read through
 * getRaw. Its entries are cached once, and it exposes an AccessPolicyCompanion as Companion.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CrossOriginPolicy {
    ALWAYS_ALLOW(0),
    COMPATIBILITY_MODE(1),
    NEVER_ALLOW(2);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int getRaw() {
        return this.raw;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final AccessPolicyCompanion Companion = new AccessPolicyCompanion();

    /**
     * raw is declared per constant, separately from ordinal, so reordering the constants changes
     * their ordinals but not their raw values.
     */
    private final int raw;

    CrossOriginPolicy(int raw) {
        this.raw = raw;
    }
}
