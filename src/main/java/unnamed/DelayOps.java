package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The coroutine wait the state machines call with their own continuation: kotlinx's delay.
 */
public final class DelayOps {
    private DelayOps() {
    }

    /** Suspends for the given milliseconds; returns COROUTINE_SUSPENDED or Unit. */
    public static Object a(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
