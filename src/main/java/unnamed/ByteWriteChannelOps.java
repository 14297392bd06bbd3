package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Byte channel writing under the shrunk names the code calls (ktor's ByteWriteChannel operations). */
public final class ByteWriteChannelOps {
    private ByteWriteChannelOps() {
    }

    /** Closes the channel because of cause: writing ends and readers get the cause. */
    public static void b(ByteWriteChannel channel, Throwable cause) {
        ByteWriteChannelOperationsKt.close(channel, cause);
    }

    /** Writes the first length bytes of bytes: Unit once written, or the suspended marker. */
    public static Object e(ByteWriteChannel channel, byte[] bytes, int length, Continuation<? super Unit> continuation) {
        return ByteWriteChannelOperationsKt.writeFully(channel, bytes, 0, length, continuation);
    }
}
