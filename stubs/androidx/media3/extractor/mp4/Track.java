// Stand-in for AndroidX Media3's androidx.media3.extractor.mp4.Track (an AAR, which Maven can't use): the
// description of one MP4 track. The app's code only holds a reference to it (TrackSamples.format) and calls none
// of its members, so the stand-in carries none.
package androidx.media3.extractor.mp4;

public final class Track {
    private Track() {
    }
}
