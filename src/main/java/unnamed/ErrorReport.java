package unnamed;

import java.util.Collections;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The "lightTimer" section of a device shadow (ErrorInfo.lightTimer, the floodlight timer), kept as
 * reported (see ShadowSection): its mode number (1 always, 2 at night, otherwise by the schedule), its
 * start and end and its schedule in the shadow's text form (EnumValueCodec), each null when absent.
 * MotionPropertyBinding reads them and writes them into the desired shadow (ScheduleWriter; toJson puts
 * them over the kept element). CHOSEN: the JSON keys "mode", "start", "end" and "rule"; the code does
 * not show them.
 */
public final class ErrorReport extends ShadowSection {
    public IntValue mode;
    public IntValue start;
    public IntValue end;
    public String rule;

    public ErrorReport(JsonElement json) {
        super(json);
        this.mode = intValue(json, "mode");
        this.start = intValue(json, "start");
        this.end = intValue(json, "end");
        this.rule = text(json, "rule");
    }

    /** A new section holding the given values. */
    public ErrorReport(IntValue mode, IntValue start, IntValue end, String rule) {
        this(new JsonObject(Collections.emptyMap()));
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.rule = rule;
    }

    @Override
    public JsonElement toJson() {
        return with(json, "mode", mode, "start", start, "end", end, "rule", rule);
    }
}
