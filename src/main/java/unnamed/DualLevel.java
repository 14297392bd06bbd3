package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.Objects;

/**
 * A smart light's cold/warm white setting as MotionPropertyBinding reads it from the shadow's
 * number (bit 16 on, then a high and a low byte): whether it is on and the two levels.
 */
public final class DualLevel {
    public static final Companion Companion = new Companion();

    public Boolean enabled;
    public IntValue high;
    public IntValue low;

    public DualLevel() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DualLevel)) {
            return false;
        }
        DualLevel that = (DualLevel) other;
        return Objects.equals(this.enabled, that.enabled) && Objects.equals(this.high, that.high) && Objects.equals(this.low, that.low);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.high, this.low);
    }

    @Override
    public String toString() {
        return "DualLevel(enabled=" + this.enabled + ", high=" + this.high + ", low=" + this.low + ")";
    }

    /** The companion: hands out the serializer of the JSON form (DualLevelSerializer). */
    public static final class Companion {
        public KSerializer serializer() {
            return DualLevelSerializer.INSTANCE;
        }
    }
}
