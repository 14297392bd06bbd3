// Stand-in for org.webrtc.EglBase (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls. There is no native EGL behind it: create() gives a base whose
// context is a plain handle that renderers and texture helpers can share.
package org.webrtc;

/** An EGL context holder shared by the capturer, encoders and renderers. */
public interface EglBase {
    /** The EGL context shared between users of one EglBase. */
    interface Context {
    }

    /** The config attributes of a plain RGB surface. */
    int[] CONFIG_PLAIN = new int[0];

    Context getEglBaseContext();

    static EglBase create() {
        final Context context = new Context() {
        };
        return () -> context;
    }
}
