package androidx.media3.common;

/**
 * Stand-in for media3's androidx.media3.common.VideoFrameProcessor (media3-common, published only as an AAR):
 * the code only names its Factory, as the constructor argument of media3's optional preview video graph
 * factory, which it looks up by reflection.
 */
public interface VideoFrameProcessor {

    /** A factory of VideoFrameProcessor instances. */
    interface Factory {
    }
}
