package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A schedule: a type number and its rules (ScheduleRule). MotionPropertyBinding builds an empty one
 * as the default (type 2 for the light timer, 5 for the motion and plug timers) and compares two with
 * ScheduleSpecCompanion.differ; ActivityStateTracker pushes a type-5 one holding one all-week rule.
 */
public final class ScheduleSpec {
    public static final ScheduleSpecCompanion Companion = new ScheduleSpecCompanion();

    public final int type;
    public final List rules;

    public ScheduleSpec(int type, List rules) {
        this.type = type;
        this.rules = rules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleSpec)) {
            return false;
        }
        ScheduleSpec that = (ScheduleSpec) other;
        return this.type == that.type && Objects.equals(this.rules, that.rules);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.type) * 31 + Objects.hashCode(this.rules);
    }

    @Override
    public String toString() {
        return "ScheduleSpec(type=" + this.type + ", rules=" + this.rules + ")";
    }
}
