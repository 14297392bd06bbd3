package unnamed;

/** A mutable long the stream converters count frames and timestamps in; it starts at 0. */
public final class LongCounter {
    public long value;
}
