package unnamed;

import java.util.regex.Pattern;

/** A queued entry stored as "first!second" (PendingPairStore splits it into its two parts). */
public final class PairValue {
    /** The characters a second part (a topic name) may hold, 1 to 900 of them. */
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String first;
    public final String second;

    public PairValue(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairValue)) {
            return false;
        }
        PairValue other = (PairValue) o;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        return first + "!" + second;
    }
}
