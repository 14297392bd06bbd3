package unnamed;

import android.os.Bundle;
import androidx.media3.decoder.CryptoInfo;

/**
 * Queues input buffers into a MediaCodec (WrapperHolder's MediaCodec role): plain and encrypted
 * input, codec parameters, and the enqueuer's own lifecycle.
 */
public interface BufferEnqueuer {
    void start();

    void flush();

    void shutdown();

    void reset();

    void queueInput(long presentationTimeUs, int index, int size, int flags);

    void queueSecure(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
