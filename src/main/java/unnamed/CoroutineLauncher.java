package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a block on another dispatcher for the state-machine code that calls it with an explicit
 * continuation and waits for its result: kotlinx.coroutines' withContext, returning the block's
 * result or COROUTINE_SUSPENDED.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object launch(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
