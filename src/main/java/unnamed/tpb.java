package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * Runs a suspending block under a time limit: kotlinx's withTimeout, called with an explicit
 * continuation.
 */
public final class tpb {
    private tpb() {
    }

    public static Object d(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
