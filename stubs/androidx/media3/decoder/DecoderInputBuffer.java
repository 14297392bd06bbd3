// Stand-in for androidx.media3.decoder.DecoderInputBuffer (AndroidX Media3, an AAR Maven cannot
// use): only the members the app calls.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

/** A buffer holding one encoded sample for a decoder; data is null until the buffer is filled. */
public class DecoderInputBuffer {
    public ByteBuffer data;
    private final int bufferReplacementMode;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
