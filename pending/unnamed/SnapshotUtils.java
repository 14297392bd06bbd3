/*
 * Reads a whole okio source into memory and decodes it as UTF-8, returning an empty string when
 * there are no bytes.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import java.util.List;

public abstract class SnapshotUtils {
	public static final String readUtf8Body(BufferedSource source) throws java.io.IOException {
		source.getClass();
		// Requesting Long.MAX_VALUE makes the source buffer everything until it is exhausted, so
		// byteCount is the size of the full body.
		source.request(Long.MAX_VALUE);
		Buffer buffer = source.buffer();
		long byteCount = source.buffer().size();
		if (byteCount != 0L) {
			Segment headBuffer = buffer.head;
			if (headBuffer == null) {
				Logger.warn("Unreacheable");
				return null;
			}

			// When the head segment holds every byte, they are decoded directly from its array and
			// then skipped. Otherwise the bytes are copied out into one array first.
			if (headBuffer.limit - headBuffer.pos >= byteCount) {
				String result = UrlUtils.decodeUtf8(headBuffer.pos, Math.min(headBuffer.limit, (int) byteCount + headBuffer.pos),
						headBuffer.data);
				buffer.skip(byteCount);
				return result;
			} else {
				byte[] bytes = SourceReader.readBytes(buffer, (int) byteCount);
				return UrlUtils.decodeUtf8(0, bytes.length, bytes);
			}
		} else {
			return "";
		}
	}
}
