package unnamed;

/**
 * A source of the current time in milliseconds (StreamConverter answers with the wall clock);
 * FrameProcessor keeps the one its builder gives it and hands it to its sink.
 */
public interface Clock {
    long getTimeMillis();
}
