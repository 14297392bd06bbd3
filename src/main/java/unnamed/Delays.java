package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Suspending delay called with an explicit continuation; forwards to kotlinx.coroutines' delay.
 * Returns the suspension marker while waiting, as the real function does.
 */
public final class Delays {

    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
