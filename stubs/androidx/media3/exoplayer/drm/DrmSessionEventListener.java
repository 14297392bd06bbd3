// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (media3-exoplayer, an AAR):
// told about the DRM sessions of a media source. Every real method has a default that does nothing
// and the app overrides none, so the stand-in declares none.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
}
