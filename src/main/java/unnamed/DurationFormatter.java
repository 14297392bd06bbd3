package unnamed;

/** Formats a count of a unit: the unit name alone for one, else "count-unit" (as "3-DAY"). */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    public static String format(int value, String unit) {
        return value == 1 ? unit : value + "-" + unit;
    }
}
