package unnamed;

import java.util.Objects;

/** A device shadow section MotionPropertyBinding reads: a value and a fallback value, each optional. */
public final class PageSettings {
    public IntValue value;
    public IntValue fallbackValue;

    public PageSettings() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PageSettings && Objects.equals(this.value, ((PageSettings) other).value)
                && Objects.equals(this.fallbackValue, ((PageSettings) other).fallbackValue));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.fallbackValue);
    }

    @Override
    public String toString() {
        return "PageSettings(value=" + this.value + ", fallbackValue=" + this.fallbackValue + ")";
    }
}
