// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo (media3-exoplayer, an AAR): facts about
// one load; the app only passes it on.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
    public final long loadTaskId;
    public final long bytesLoaded;

    public LoadEventInfo(long loadTaskId, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.bytesLoaded = bytesLoaded;
    }
}
