package unnamed;

/** A calendar unit of a whole number of months (positive). */
public final class MonthPeriod extends SerializableSealedBase {

    public final int months;

    public MonthPeriod(int months) {
        if (months <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + months + " months.");
        }
        this.months = months;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MonthPeriod && ((MonthPeriod) other).months == this.months);
    }

    @Override
    public int hashCode() {
        return 0x20000 ^ this.months;
    }

    @Override
    public String toString() {
        return this.months + " months";
    }
}
