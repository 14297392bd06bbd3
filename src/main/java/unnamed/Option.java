package unnamed;

import java.util.Objects;

/**
 * A configuration option: its id (for example "camerax.core.target.name"), the class of its value,
 * and an optional token. Two options are equal when all three are.
 */
public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Option(String id, Class valueClass, Object token) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        if (valueClass == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option that = (Option) other;
        return this.id.equals(that.id) && this.valueClass.equals(that.valueClass) && Objects.equals(this.token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.valueClass, this.token);
    }

    @Override
    public String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
