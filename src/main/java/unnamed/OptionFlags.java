package unnamed;

import java.util.Objects;

/** A device shadow section MotionPropertyBinding reads: one optional switch. */
public final class OptionFlags {
    public Boolean enabled;

    public OptionFlags() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OptionFlags && Objects.equals(this.enabled, ((OptionFlags) other).enabled));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "OptionFlags(enabled=" + this.enabled + ")";
    }
}
