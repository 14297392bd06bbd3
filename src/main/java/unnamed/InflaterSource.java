/*
 * Decompresses bytes from a buffered source into okio buffers with a java.util.zip Inflater. read
 * loops on inflateInto, which feeds the inflater from the head segment of the source's buffer,
 * inflates straight into the sink's writable tail segment, then skips from the source only the
 * bytes the inflater consumed. bufferBytesHeldByInflater carries that count between calls, and
 * close ends the inflater and closes the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    /**
     * Bytes of the source's head segment given to the inflater and not yet skipped from the
     * source.
     */
    public int bufferBytesHeldByInflater;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            // Each pass inflates what is buffered; source.exhausted() in the loop condition also
            // fetches more input before the next try.
            do {
                long result = inflateInto(sink, byteCount);
                if (result > 0L) {
                    return result;
                }
                // No output with a finished stream, or with one waiting for a preset dictionary,
                // ends the read with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!source.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final long inflateInto(Buffer sink, long byteCount) {
        try {
            if (byteCount < 0L) {
                Preconditions.fail(StringFormat.format(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (closed) {
                ErrorLogHelper.fail("closed");
                return 0L;
            }
            if (byteCount == 0L) {
                return 0L;
            }
            try {
                Segment tail = sink.writableSegment$okio(1);
                // Output stops at the end of the 8192-byte segment: a tail with limit 8000 and
                // byteCount 1000 takes at most 192 bytes.
                int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                boolean needsInput = inflater.needsInput();
                // Feed the inflater from the source's buffer when it needs more input.
                if (needsInput && !source.exhausted()) {
                    Segment head = source.bufferField.head;
                    // The inflater reads the segment's array in place, so those bytes stay in the
                    // source until consumed.
                    this.bufferBytesHeldByInflater = head.limit - head.pos;
                    inflater.setInput(head.data, head.pos, this.bufferBytesHeldByInflater);
                }

                int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);
                // Release the bytes the inflater has consumed from the source.
                if (this.bufferBytesHeldByInflater != 0) {
                    // getRemaining is what the inflater has not used: 100 given with 30 remaining
                    // skips 70 and keeps 30 recorded.
                    int bytesReleased = this.bufferBytesHeldByInflater - inflater.getRemaining();
                    this.bufferBytesHeldByInflater -= bytesReleased;
                    source.skip(bytesReleased);
                }

                if (bytesInflated > 0) {
                    tail.limit += bytesInflated;
                    long inflated = bytesInflated;
                    sink.setSize$okio(sink.size() + inflated);
                    return inflated;
                }
                // An empty tail segment taken only for this call goes back to the pool, so the
                // sink keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return 0L;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // Calls after the first close do nothing.
        if (closed) return;
        inflater.end();
        closed = true;
        source.close();
    }

    /**
     * Rethrows any Throwable unchecked, so IOExceptions pass through methods that do not declare
     * them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
