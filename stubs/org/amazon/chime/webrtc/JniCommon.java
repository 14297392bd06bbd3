// Stand-in for org.amazon.chime.webrtc.JniCommon (WebRTC Android SDK's native helpers, not served by any Maven registry):
// only the member the app calls. Buffers here are plain Java direct buffers that the garbage
// collector reclaims, so freeing one has no native memory to give back.
package org.amazon.chime.webrtc;

import java.nio.ByteBuffer;

public class JniCommon {
    /** Releases a buffer the native allocator handed out; the stand-in's buffers need no release. */
    public static void nativeFreeByteBuffer(ByteBuffer buffer) {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
    }
}
