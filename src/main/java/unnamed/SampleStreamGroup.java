package unnamed;

/**
 * One child of a media period that prepares on its own: U0 holds its track groups once prepared;
 * b() checks that it is prepared before they are read.
 */
public class SampleStreamGroup implements li8 {
    public TrackGroupArray U0;

    public final void b() {
        if (U0 == null) {
            throw new IllegalStateException("Track groups read before the sample stream group was prepared");
        }
    }
}
