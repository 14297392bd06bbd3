/*
 * Two placement kinds, each with a fixed integer code, serialized through PlacementTypeSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable(with = PlacementTypeSerializer.class)
public enum PlacementType {
    DISCOVERY(1),
    AD(2);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(PlacementType.values());
    public static final PlacementTypeSerializer Serializer = new PlacementTypeSerializer();
    /**
     * Codes start at 1, so they differ from ordinals: DISCOVERY is 1 and AD is 2.
     */
    private final int code;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private PlacementType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

}
