package unnamed;

/**
 * Base of the string matchers a format is parsed with: how many characters it takes, what it
 * expects (for messages), and match, which answers null on success or the mismatch.
 */
public abstract class MatcherBase {
    public final int length;
    public final String expected;

    public MatcherBase(int length, String expected) {
        this.length = length;
        this.expected = expected;
    }

    public abstract InputConnectionProvider match(Object fixture, CharSequence source, int offset, int length);
}
