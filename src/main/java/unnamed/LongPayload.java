package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class LongPayload
extends DecoderInputBuffer {
    public long value;

    /**
     * n is passed to DecoderInputBuffer, and value starts at 0.
     */
    public LongPayload(int n) {
        super(n);
    }
}
