package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;

/** Byte channel copying under the shrunk name the code calls: b copies at most limit bytes (ktor's copyTo). */
public final class ByteReadChannelOps {
    private ByteReadChannelOps() {
    }

    /** Suspends until the bytes are copied; returns the count copied, or the suspended marker. */
    public static Object b(ByteReadChannel input, ByteWriteChannel output, long limit, Continuation<? super Long> continuation) {
        return ByteReadChannelOperationsKt.copyTo(input, output, limit, continuation);
    }
}
