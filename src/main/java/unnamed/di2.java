package unnamed;

/**
 * Holds a timestamp (X0, C.TIME_UNSET when none) and whether it was refreshed since it was last
 * read (A sets that flag).
 */
public class di2 {
    public long X0 = -9223372036854775807L;
    public boolean refreshed;

    public void A(boolean refreshed) {
        this.refreshed = refreshed;
    }
}
