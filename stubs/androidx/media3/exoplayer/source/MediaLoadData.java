// Stand-in for androidx.media3.exoplayer.source.MediaLoadData (media3-exoplayer, an AAR): the data a
// load is for; the app only passes it on.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
