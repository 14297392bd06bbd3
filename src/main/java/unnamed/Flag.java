package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One flag of a FlagSet: its numeric name (0 when it has a string name), its string name, its kind
 * (0 or 1 boolean, 2 long, 3 double kept as raw bits in value, 4 string, 5 bytes), its long value
 * and, for strings and bytes, its object value. Flags are equal when all five parts are.
 */
public final class Flag {
    public final long name;
    public final String stringName;
    public final int kind;
    public final long value;
    public final Object objectValue;

    public Flag(long name, String stringName, int kind, long value, Object objectValue) {
        this.name = name;
        this.stringName = stringName;
        this.kind = kind;
        this.value = value;
        this.objectValue = objectValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Flag)) {
            return false;
        }
        Flag flag = (Flag) other;
        return name == flag.name && kind == flag.kind && value == flag.value
                && Objects.equals(stringName, flag.stringName)
                && Objects.deepEquals(objectValue, flag.objectValue);
    }

    @Override
    public int hashCode() {
        int objectHash = objectValue instanceof byte[] ? Arrays.hashCode((byte[]) objectValue) : Objects.hashCode(objectValue);
        return Objects.hash(name, stringName, kind, value) * 31 + objectHash;
    }

    @Override
    public String toString() {
        return "Flag(" + (stringName != null ? stringName : String.valueOf(name)) + ", kind=" + kind + ")";
    }
}
