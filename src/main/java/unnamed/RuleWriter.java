package unnamed;

import kotlin.Unit;

/**
 * Writes a motion timer's schedule text into a desired shadow's motion section (time2; kind 3, the one
 * MotionPropertyBinding uses). An existing section is changed in place; otherwise a new one holds only
 * the schedule.
 */
public final class RuleWriter implements ConfigBlock {
    public final String rule;
    public final int kind;

    public RuleWriter(String rule, int kind) {
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (this.kind != 3) {
            throw new IllegalStateException("RuleWriter kind " + this.kind);
        }
        ErrorInfo desired = (ErrorInfo) target;
        MotionSettings motion = desired.motion;
        if (motion != null) {
            motion.time2 = this.rule;
        } else {
            // 0xBF: every element but time2 (bit 0x40) takes its default.
            motion = new MotionSettings(null, null, null, null, this.rule, 0xBF);
        }
        desired.motion = motion;
        return Unit.INSTANCE;
    }
}
