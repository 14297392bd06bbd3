/*
 * An OutputStream that forwards each call to the stream returned by wrapper.apply(this) and counts
 * the bytes written. The first write that would push the count past limit calls onLimitReached
 * once, before the data is written, and the write still goes ahead.
 */
package unnamed;

import java.util.function.Consumer;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream extends OutputStream {
    public final int limit;
    public final Consumer<LimitedOutputStream>  onLimitReached;
    public long bytesWritten = 0;
    public final OutputWrapper   wrapper;
    public boolean limitReached = false;

    public LimitedOutputStream(Consumer<LimitedOutputStream> onLimitReached, OutputStreamProvider wrapper) {
        this.limit = Integer.MAX_VALUE;
        this.onLimitReached = onLimitReached;
        this.wrapper = wrapper;
    }

    public final void checkLimit(int i) {
        // bytesWritten is a long, so the sum cannot overflow. For example, with 2147483645 bytes
        // written, a 4-byte write gives 2147483649 > limit and fires the callback.
        if (!this.limitReached && this.bytesWritten + i > this.limit) {
            this.limitReached = true;
            this.onLimitReached.accept(this);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            // A failing flush is ignored so that the underlying stream is still closed.
            this.flush();
        } catch (IOException e) {
        }

        OutputStream out = (OutputStream)this.wrapper.apply(this);
        out.close();
    }

    @Override
    public final void flush() throws IOException {
        OutputStream out = (OutputStream)this.wrapper.apply(this);
        out.flush();
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        this.checkLimit(bytes.length);
        OutputStream out = (OutputStream)this.wrapper.apply(this);
        out.write(bytes);
        this.bytesWritten += (long)bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int i, int i1) throws IOException {
        this.checkLimit(i1);
        OutputStream out = (OutputStream)this.wrapper.apply(this);
        out.write(bytes, i, i1);
        // The count is updated only after the underlying write returns, so a write that throws
        // leaves bytesWritten unchanged.
        this.bytesWritten += (long)i1;
    }

    @Override
    public final void write(int i) throws IOException {
        this.checkLimit(1);
        OutputStream out = (OutputStream)this.wrapper.apply(this);
        out.write(i);
        ++this.bytesWritten;
    }

}
