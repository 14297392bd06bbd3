package unnamed;

import java.util.Objects;

/** The change test of device schedules (EnumValueDescriptor) that the property caches use. */
public final class EnumValueEquality {
    private EnumValueEquality() {
    }

    /**
     * Whether two schedules count as changed: one present and the other not, or a different number
     * or flags, or rules that are not equal one by one. Two nulls, or the same object, are unchanged.
     */
    public static boolean differs(EnumValueDescriptor first, EnumValueDescriptor second) {
        if (first == second) {
            return false;
        }
        if (first == null || second == null) {
            return true;
        }
        return first.number != second.number || first.deprecated != second.deprecated
                || first.reserved != second.reserved || !Objects.equals(first.values, second.values);
    }
}
