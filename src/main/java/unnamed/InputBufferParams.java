package unnamed;

import android.media.MediaCodec;

/**
 * The parameters of one queued codec input buffer: index a, size b, crypto info c (for secure
 * buffers), presentation time d in microseconds and flags e. Pooled in CodecBufferEnqueuer.B for reuse.
 */
public final class InputBufferParams {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
