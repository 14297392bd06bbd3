package unnamed;

/**
 * One elementary stream listed in an MPEG-TS program map table: its stream type (codec) and the
 * PID its PES packets arrive on.
 */
public final class TrackEntry {
    public final int codec;
    public final int pid;

    public TrackEntry(int codec, int pid) {
        this.codec = codec;
        this.pid = pid;
    }
}
