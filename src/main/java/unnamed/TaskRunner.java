package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a task in another context for the state-machine code that calls it with an explicit
 * continuation: kotlinx.coroutines' withContext, returning the task's result or COROUTINE_SUSPENDED.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object run(CoroutineContext context, Function2 task, Continuation continuation) {
        return BuildersKt.withContext(context, task, continuation);
    }
}
