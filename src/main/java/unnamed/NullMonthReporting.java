package unnamed;

/** Scope of MonthNameField keys: month names are reported globally, not per source. */
public enum NullMonthReporting {
    GLOBAL
}
