/*
 * Immutable pair of long values, start and end, with a shared SENTINEL instance holding
 * -9223372036854775807L in both fields.
 */
package unnamed;

public final class LongPair {
    public static final LongPair SENTINEL = new LongPair(-9223372036854775807L, -9223372036854775807L);

    public final long start;
    public final long end;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
