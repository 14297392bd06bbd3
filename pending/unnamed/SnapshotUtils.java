package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import java.util.List;

public abstract class SnapshotUtils {
	/**
	 * Removes the apiKey entry from the secondary cache of every registered settings object.
	 */
	public static void clearAllDataSnapshots(String apiKey) {
		// apiKey must not be null.
		apiKey.getClass();
		BaseSettings.Companion Companion = BaseSettings.Companion;
		AppHelper.infoMessage(AppHelper.ZERO, Strings.concat("Invalid all data snapshots for ", apiKey, "."), null, 6);
		java.util.Iterator iterator = ((List) BaseSettings.allSettings).iterator();

		while (iterator.hasNext()) {
			BaseSettings settings = (BaseSettings) iterator.next();

			// A failure on one settings object is logged, and the loop goes on with the rest.
			try {
				DeviceDataSource dataSource = settings.dataSource;
				dataSource.getClass();
				MultiTaskHolder cache = dataSource.getMultiTasks();
				cache.getClass();
				cache.secondary.remove(apiKey);
			} catch (Exception e) {
				AppHelper.errorLazy(new ErrorMessageSupplier2(apiKey, e, 1));
			}
		}

	}

	public static final String readUtf8Body(BufferedSource source) throws java.io.IOException {
		source.getClass();
		source.request(Long.MAX_VALUE);
		Buffer buffer = source.buffer();
		long byteCount = source.buffer().size();
		// An empty buffer yields "".
		if (byteCount != 0L) {
			Segment headBuffer = buffer.head;
			if (headBuffer == null) {
				Logger.warn("Unreacheable");
				return null;
			}

			// If the whole body sits in the first chunk, it is decoded in place and then skipped.
			// Otherwise it is copied out first.
			if (headBuffer.limit - headBuffer.pos >= byteCount) {
				// The end index is pos plus byteCount, capped at the chunk's limit.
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
