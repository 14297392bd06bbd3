package unnamed;

/**
 * A decoder's output buffer: presentation time, flags, and how many buffers were skipped before it.
 * When done with, it is handed back to its owner through onFinished.
 */
public abstract class OutputBuffer {
    public int flags;
    public long timeUs;
    public int skippedBufferCount;
    public boolean decodeOnly;

    public final void addFlag(int flag) {
        this.flags |= flag;
    }

    /** Resets the buffer for reuse. */
    public void clear() {
        this.flags = 0;
        this.timeUs = 0;
        this.skippedBufferCount = 0;
        this.decodeOnly = false;
    }

    /** Hands the buffer back to its owner. */
    public final void releaseBuffer() {
        onFinished();
    }

    public abstract void onFinished();
}
