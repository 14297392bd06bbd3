/*
 * Sink that discards everything written to it: write drops len bytes from the buffer, and flush
 * and close do nothing.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {

	@Override
	public final void write(Buffer buf, long len) throws java.io.IOException {
		buf.getClass();
		// Skipping consumes the bytes, so the caller's buffer is drained just as a real write
		// would drain it.
		buf.skip(len);
	}

	@Override
	public final void flush() {}

	@Override
	public final Timeout timeout() {
		return Timeout.NONE;
	}

	@Override
	public final void close() {

	}

}
