package unnamed;

import java.util.Objects;

/** A device shadow section MotionPropertyBinding reads: a maximum and a minimum, each optional. */
public final class RangeSettings {
    public Integer maximum;
    public Integer minimum;

    public RangeSettings() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RangeSettings && Objects.equals(this.maximum, ((RangeSettings) other).maximum)
                && Objects.equals(this.minimum, ((RangeSettings) other).minimum));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.maximum, this.minimum);
    }

    @Override
    public String toString() {
        return "RangeSettings(maximum=" + this.maximum + ", minimum=" + this.minimum + ")";
    }
}
