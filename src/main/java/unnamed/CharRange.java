package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char start;
    public final char end;
    public final int step;
    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char start_inclusive, char endInclusive_inclusive) {
        super();
        this.start = start_inclusive;
        this.end = (char)CollectionUtilsKt.progressionLast(start_inclusive, endInclusive_inclusive, 1);
        this.step = 1;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof CharRange)) {
            return false;
        }
        else if(this.start > this.end && ((CharRange)other).start > ((CharRange)other).end){
            return true;
        }
        return this.start == ((CharRange)other).start && this.end == ((CharRange)other).end;
    }

    @Override
    public int hashCode() {
        if(this.start > this.end) {
            return -1;
        }
        return this.start * 31 + this.end;
    }

    @Override
    public Iterator iterator() {
        return new CharRangeIterator(this.start, this.end, this.step);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
