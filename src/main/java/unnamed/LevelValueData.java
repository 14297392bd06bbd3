package unnamed;

import java.util.Objects;

/**
 * A device's motion sensitivity (serial name DeviceMotionSensitivity): its value and its level,
 * either of which may be null. DeviceMotionSensitivitySerializer reads and writes it.
 */
public final class LevelValueData {
    public Integer value;
    public Integer level;

    public LevelValueData() {
    }

    /** seen has one bit per field given (1 value, 2 level); both fields are kept as passed. */
    public LevelValueData(int seen, Integer value, Integer level) {
        this.value = value;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LevelValueData)) return false;
        LevelValueData o = (LevelValueData) other;
        return Objects.equals(value, o.value) && Objects.equals(level, o.level);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, level);
    }

    @Override
    public String toString() {
        return "DeviceMotionSensitivity(value=" + value + ", level=" + level + ")";
    }
}
