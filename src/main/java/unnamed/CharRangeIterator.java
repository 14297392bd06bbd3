package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

/**
 * Iterates the chars of a {@link CharRange} from first to last by step, through Kotlin's
 * {@link CharProgressionIterator}.
 */
public final class CharRangeIterator implements Iterator<Character>, KMappedMarker {
    private final CharProgressionIterator progression;

    public CharRangeIterator(char first, char last, int step) {
        this.progression = new CharProgressionIterator(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return this.progression.hasNext();
    }

    @Override
    public Character next() {
        return this.progression.next();
    }
}
