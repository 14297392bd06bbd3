package unnamed;

/**
 * A unit that an instant can be moved by (InstantMath.plusUnits): a fixed duration (DurationUnit),
 * a number of days (DayDuration) or a number of months (MonthPeriod).
 */
public abstract class PeriodUnit {
}
