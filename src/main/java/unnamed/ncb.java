package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

/** Byte channel closing under the shrunk name the code calls: a flushes what was written and closes the channel (ktor's close). */
public final class ncb {
    private ncb() {
    }

    public static void a(ByteWriteChannel channel) {
        ByteWriteChannelOperationsKt.close(channel, null);
    }
}
