package unnamed;

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the pieces of a character sequence between the characters the matcher matches.
 * For example, a matcher of ',' over "a,,b" gives "a", "" and "b".
 */
public final class SplittingIterator implements Iterator<String> {
    public final Repository splitter;
    public final CharMatcher matcher;
    public final CharSequence text;
    private int start;

    public SplittingIterator(Repository splitter, CharMatcher matcher, CharSequence text) {
        this.splitter = splitter;
        this.matcher = matcher;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return start <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = matcher.indexIn(text, start);
        if (end < 0) {
            end = text.length();
        }
        String piece = text.subSequence(start, end).toString();
        start = end + 1;
        return piece;
    }
}
