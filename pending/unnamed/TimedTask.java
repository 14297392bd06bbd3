/*
 * Abstract base for a timed media task that holds a source format, a non-empty immutable item
 * list, optional exclusions and a schedule made from a TimingConfig. Subclasses supply the key,
 * the index and the index schedule.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import com.google.common.base.Preconditions;

public abstract class TimedTask {

    public final TrackFormat source;
    public final SchedulePolicy schedule;
    public final List exclusions;
    public final ImmutableList items;
    public final long timeOffsetUs;

    public TimedTask(TrackFormat source, List items, TimingConfig timingConfig, List exclusions) {
        Preconditions.checkArgument(!items.isEmpty());
        this.source = source;
        this.items = ImmutableList.copyOf(items);
        // Null exclusions become an empty list; otherwise the field is a read-only view that still
        // reflects later changes the caller makes to its list.
        this.exclusions = exclusions == null ? Collections.emptyList() : Collections.unmodifiableList(exclusions);

        // createSchedule receives this before timeOffsetUs is assigned, so it sees that field
        // still at zero.
        this.schedule = timingConfig.createSchedule(this);
        // Example: an offset of 90000 at timescale 90000 gives 90000 * 1000000 / 90000 = 1000000
        // microseconds, with any remainder floored.
        long offset = timingConfig.timeOffset;
        long timescale = timingConfig.timescale;
        int sdkLevel = MediaUtil.sdkLevel;
        // offset scaled from timescale units to microseconds
        this.timeOffsetUs = MediaUtil.divideRounded(offset, 1000000L, timescale, RoundingMode.FLOOR);
    }

    public abstract String getKey();

    public abstract TaskIndex getIndex();

    public abstract SchedulePolicy getIndexSchedule();
}
