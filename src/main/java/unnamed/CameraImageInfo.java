package unnamed;

/** The information of one camera image: a tag, the tag bundle and the timestamp (d). */
public class CameraImageInfo {
    public final Object tag;
    public final Object tagBundle;
    public final long timestamp;

    public CameraImageInfo(Object tag, Object tagBundle, long timestamp) {
        this.tag = tag;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public long d() {
        return this.timestamp;
    }
}
