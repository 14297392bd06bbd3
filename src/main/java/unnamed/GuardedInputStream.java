/*
 * Wraps an input stream so that reads fail while the shared openResources list holds any element.
 * Each read first pulls from the underlying stream, so bytes are consumed even when an exception
 * follows. End of stream (-1) is returned without the check.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends DelegatingInputStream {
	public final ArrayList openResources;

	public static final int INITIAL_STATE = 0;

	public GuardedInputStream(InputStream stream, ArrayList arrayList) {
		super(stream);
		openResources = arrayList;
	}

	@Override
	public final int read() throws IOException {
		int value = in.read();
		if(value == -1) {
			return value;
		}

		Iterator iterator = openResources.iterator();
		if(iterator.hasNext()) {
			throw StreamFailures.fromIterator(iterator);
		}

		return value;
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		int value = in.read(buffer);
		if(value == -1) {
			return value;
		}

		Iterator iterator = openResources.iterator();
		if(iterator.hasNext()) {
			throw StreamFailures.fromIterator(iterator);
		}

		return value;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		int value = in.read(buffer, offset, length);
		if(value == -1) {
			return value;
		}

		Iterator iterator = openResources.iterator();
		if(iterator.hasNext()) {
			throw StreamFailures.fromIterator(iterator);
		}

		return value;
	}

	@Override
	public final void close() throws IOException {
		// The first non-null element hands off to Check.fail, and this call then does not close
		// the wrapped stream; only an empty list or a list of nulls reaches super.close.
		for(Object object : openResources) {
			if(object != null) {
				Check.fail();
				return;
			}

			// a null element fails with a NullPointerException that is ignored
			try {
				throw null;
			}catch(Throwable th) {
			}
		}

		super.close();
	}
}
