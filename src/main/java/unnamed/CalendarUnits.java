package unnamed;

/** The calendar units RequestParams moves dates by: a day and a week (seven days). */
public final class CalendarUnits {

    public static final CalendarUnits Companion = new CalendarUnits();

    public static final DayDuration DAY = new DayDuration(1);
    public static final DayDuration WEEK = new DayDuration(7);

    private CalendarUnits() {
    }
}
