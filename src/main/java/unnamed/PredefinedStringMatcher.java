/*
 * Matcher that succeeds only when a region of the input equals a fixed string, and reports a
 * PredefinedMismatch otherwise.
 */
package unnamed;

public final class PredefinedStringMatcher extends MatcherBase {

    public PredefinedStringMatcher(final String predefined) {
        super(predefined.length(), "the predefined string " + predefined);
        this.predefined = predefined;
    }

    @Override
    public final InputConnectionProvider match(Object fixture, final CharSequence source, final int offset, final int length) {
        // The length argument is used as the end index of subSequence. A null return means the
        // region matched.
        final var target = source.subSequence(offset, length).toString();
        if (predefined.equals(target)) {
            return null;
        } else {
            return new PredefinedMismatch(predefined);
        }
    }

    /**
     * 保存预定义的字符串
     */
    public final String predefined;
}
