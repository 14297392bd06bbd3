/*
 * Decodes a count-prefixed sequence of typed flags from a FlagReader into an immutable list, and
 * compares sets by that list. Each entry starts with a varlong: its low 3 bits give the value
 * kind, and its upper bits give the name as a delta from the last nonzero name. A zero delta means
 * the name is an inline string. A negative count, an oversized name or an unknown kind goes to
 * Checks.fail and yields null. The shared EMPTY instance holds no flags.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.io.IOException;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public final ImmutableList flags;

    static {
        EMPTY = new FlagSet(ImmutableList.of());
    }

    public FlagSet(ImmutableList flags) {
        this.flags = flags;
    }

    public static FlagSet parseFlags(FlagReader reader) throws IOException {
        int numFlags = reader.readCount();
        if (numFlags >= 0) {
            ImmutableList.Builder builder = ImmutableList.builder();
            long namePosition = 0;
            for (int index = 0; index < numFlags; index++) {
                long l = reader.readVarLong();
                int type = (int) l;
                // Example: a prefix of 42 means kind 2 and delta 5. After a previous name of 10,
                // the flag is named 15 and reads a following varlong as its value.
                long nameDelta = l >>> 3;
                long name;
                String flagName;
                // A zero delta means the name follows as a string
                if (nameDelta == 0) {
                    flagName = reader.readString();
                    name = 0;
                } else {
                    name = nameDelta + namePosition;
                    // The bound 2305843009213693951 equals 2^61 - 1, the largest value left once 3
                    // bits of a 64-bit long go to the kind.
                    if (name > 2305843009213693951L) {
                        Checks.fail("Flag name larger than max size");
                        return null;
                    }
                    flagName = null;
                }
                // Kinds 0 and 1 carry no value, 2 a varlong, 3 a double kept as raw bits, 4 a
                // string and 5 bytes; 6 and 7 fail.
                int kind = type & 7;
                Flag flag;
                switch (kind) {
                    case 0:
                    case 1:
                        flag = new Flag(name, flagName, kind, 0L, null);
                        break;
                    case 2:
                        flag = new Flag(name, flagName, kind, reader.readVarLong(), null);
                        break;
                    case 3:
                        flag = new Flag(name, flagName, kind, Double.doubleToRawLongBits(reader.readDouble()), null);
                        break;
                    case 4:
                        flag = new Flag(name, flagName, kind, 0L, reader.readString());
                        break;
                    case 5:
                        flag = new Flag(name, flagName, kind, 0L, reader.readBytes());
                        break;
                    default:
                        int length = String.valueOf(kind).length();
                        StringBuilder sb = new StringBuilder(length + 23);
                        Checks.fail(HashCombiner.formatMessage(kind, "Unrecognized flag type ", sb));
                        return null;
                }
                // namePosition moves to the flag's name only when that name is nonzero.
                if (name != 0) {
                    namePosition = name;
                }
                builder.add(flag);
            }
            return new FlagSet(builder.build());
        }
        // A negative count fails before any flag is read.
        Checks.fail("Negative number of flags");
        return null;

    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash follow the flag list alone, so two sets match when they hold equal
        // flags in the same order.
        if (obj instanceof FlagSet) {
            ImmutableList other = ((FlagSet) obj).flags;
            return this.flags.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ImmutableList flags = this.flags;
        flags.getClass();
        return flags.hashCode();
    }
}
