package unnamed;

import java.util.Objects;

/** ScheduleSpec's companion: the change test MotionPropertyBinding uses for schedule values. */
public final class ScheduleSpecCompanion {

    /**
     * Whether two schedules count as changed: one present and the other not, or a different type, or
     * rules that are not equal one by one. Two nulls, or the same object, are unchanged.
     */
    public static boolean differ(ScheduleSpec first, ScheduleSpec second) {
        if (first == second) {
            return false;
        }
        if (first == null || second == null) {
            return true;
        }
        return first.type != second.type || !Objects.equals(first.rules, second.rules);
    }
}
