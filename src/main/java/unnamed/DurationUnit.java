package unnamed;

/** A unit of fixed length, amount nanoseconds long (positive). */
public final class DurationUnit extends PeriodUnit {

    public final long amount;

    public DurationUnit(long amount) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + amount + " ns.");
        }
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DurationUnit && ((DurationUnit) other).amount == this.amount);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public String toString() {
        return this.amount + " ns";
    }
}
