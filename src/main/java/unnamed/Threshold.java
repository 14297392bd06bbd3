package unnamed;

import java.util.Objects;

/**
 * A device shadow section MotionPropertyBinding reads and writes in place: a detection switch and its
 * sensitivity, each optional (null when absent).
 */
public final class Threshold {
    public Boolean enabled;
    public Float sensitivity;

    public Threshold() {
    }

    /** defaults: bit 0x1 leaves enabled, bit 0x2 leaves sensitivity at its default, null. */
    public Threshold(Boolean enabled, Float sensitivity, int defaults) {
        this.enabled = (defaults & 0x1) != 0 ? null : enabled;
        this.sensitivity = (defaults & 0x2) != 0 ? null : sensitivity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Threshold)) {
            return false;
        }
        Threshold that = (Threshold) other;
        return Objects.equals(this.enabled, that.enabled) && Objects.equals(this.sensitivity, that.sensitivity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.sensitivity);
    }

    @Override
    public String toString() {
        return "Threshold(enabled=" + this.enabled + ", sensitivity=" + this.sensitivity + ")";
    }
}
