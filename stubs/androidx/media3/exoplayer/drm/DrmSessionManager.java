// Stand-in for androidx.media3.exoplayer.drm.DrmSessionManager (media3-exoplayer, an AAR): manages the DRM
// sessions of a media source. The code only passes it on and calls it under names that are no media3 member
// (prepare(Looper, listener), initialize()), so the stand-in declares none.
package androidx.media3.exoplayer.drm;

public interface DrmSessionManager {
}
