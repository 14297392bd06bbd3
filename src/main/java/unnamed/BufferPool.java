package unnamed;

import java.nio.Buffer;
import java.util.ArrayDeque;

/**
 * A pool of reusable buffers: released buffers are kept, up to capacity of them, and handed out
 * again before new ones are made. byteCount is the size of what the pool keeps, for users that
 * bound it in bytes or chars.
 */
public class BufferPool {
    /** The shared pool, for users that keep buffers by size (byteCount) rather than by count. */
    public static final BufferPool INSTANCE = new BufferPool(Integer.MAX_VALUE);

    public final int capacity;
    public int byteCount;
    public final ArrayDeque<Object> segments = new ArrayDeque<>();

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }

    /** A kept buffer, or null when none is kept. */
    public synchronized Object acquire() {
        Object buffer = segments.pollLast();
        if (buffer != null) {
            byteCount -= sizeOf(buffer);
        }
        return buffer;
    }

    /** Keeps buffer for reuse (cleared first when it is an NIO buffer), or drops it when the pool is full. */
    public synchronized void release(Object buffer) {
        if (buffer == null || segments.size() >= capacity) {
            return;
        }
        if (buffer instanceof Buffer) {
            ((Buffer) buffer).clear();
        }
        byteCount += sizeOf(buffer);
        segments.addLast(buffer);
    }

    private static int sizeOf(Object buffer) {
        if (buffer instanceof byte[]) {
            return ((byte[]) buffer).length;
        }
        if (buffer instanceof char[]) {
            return ((char[]) buffer).length;
        }
        if (buffer instanceof Buffer) {
            return ((Buffer) buffer).capacity();
        }
        return 0;
    }
}
