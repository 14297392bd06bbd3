/*
 * A SortableRecord with two extra flags, hasAudio and hasVideo, taken from the last two
 * constructor arguments; the first eleven arguments pass unchanged to the superclass constructor.
 */
package unnamed;

public final class ExtendedMediaItem
extends SortableRecord {
    public final boolean hasAudio;
    public final boolean hasVideo;

    public ExtendedMediaItem(String string, RecordType recordKind, long l, int n, long l2, DrmInitData drmInitData, String string2, String string3, long l3, long l4, boolean bl, boolean bl2, boolean bl3) {
        super(string, recordKind, l, n, l2, drmInitData, string2, string3, l3, l4, bl);
        this.hasAudio = bl2;
        this.hasVideo = bl3;
    }
}
