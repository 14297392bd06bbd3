/*
 * Converts a count measured past a starting point into a time in microseconds, and writes a
 * ByteBuffer into an okio Buffer.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

public abstract class AudioTimeUtils {

    public static long computeTimeUs(int sampleRate, long mediaTimeOffsetUs, long totalBytesWritten, long initialBytesWritten) {
        int sdkInt = MediaUtil.SDK_INT;
        long sampleDelta = totalBytesWritten - initialBytesWritten;
        // For example, a delta of 48000 at sampleRate 48000 adds floor(48000 * 1000000 / 48000) =
        // 1000000 us to the offset.
        return mediaTimeOffsetUs + MediaUtil.divideRounded(sampleDelta, 1000000L, (long) sampleRate, RoundingMode.FLOOR);
    }

    public static final void writeBuffer(Buffer byteBufferQueue, ByteBuffer buffer) throws IOException {
        byteBufferQueue.write(buffer);
    }
}
