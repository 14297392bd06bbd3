package unnamed;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues input buffers to a codec from its own handler thread (MultiHandler kind 1): g is the
 * codec, y keeps the first error a queueing call raised, z is opened when the queue has been
 * flushed. B is the shared pool of buffer parameters (InputBufferParams) and C the lock secure queueing takes.
 */
public final class CodecBufferEnqueuer {
    public static final ArrayDeque<InputBufferParams> B = new ArrayDeque<>();
    public static final Object C = new Object();

    /** Opened once; block waits until it is. */
    public static final class Gate {
        private boolean open;

        public synchronized void e() {
            open = true;
            notifyAll();
        }

        public synchronized void block() throws InterruptedException {
            while (!open) {
                wait();
            }
        }
    }

    public final MediaCodec g;
    public final AtomicReference<RuntimeException> y = new AtomicReference<>();
    public final Gate z = new Gate();

    public CodecBufferEnqueuer(MediaCodec codec) {
        this.g = codec;
    }
}
