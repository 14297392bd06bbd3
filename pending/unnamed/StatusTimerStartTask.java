package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts the status timer (label 0 of the merged SdkTaskCoroutine, moved out; no file of the code
 * constructs it, and StatusTimer itself is not in the code). Runs as a coroutine body that never
 * suspends: (scope, continuation) -> Unit.
 */
public final class StatusTimerStartTask implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ReentrantLock lock = StatusTimer.lock;
        StatusTimer.start(0L, 6, true);
        return unit;
    }
}
