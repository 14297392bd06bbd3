package unnamed;

/** A cursor over indexed time segments: advance with next(), then read the current start and end times. */
public interface IndexCursor {
    boolean next();

    long getStartTime();

    long getEndTime();
}
