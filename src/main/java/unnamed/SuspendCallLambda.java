package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A channel handler or launched job in the form the bridge modules keep their handlers in (a
 * SuspendLambdaBase that is a Function2 of the call's arguments and its continuation), for the handler
 * classes written as Kotlin classes with a suspend body. Each invocation runs on a fresh copy: the copy
 * keeps the arguments and calls call(args, itself) once; when call suspends, its result resumes the copy
 * and is handed on to the caller.
 */
public abstract class SuspendCallLambda extends SuspendLambdaBase implements Function2 {
    public Object args;
    public int label;

    protected SuspendCallLambda(Continuation completion) {
        super(2, completion);
    }

    /** A fresh handler of the same kind and host, resuming completion when it ends. */
    protected abstract SuspendCallLambda copy(Continuation completion);

    /** Runs the handler's body with the call's arguments; returns its value or COROUTINE_SUSPENDED. */
    protected abstract Object call(Object args, Continuation continuation);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendCallLambda task = copy(completion);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendCallLambda) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the body suspended: result is its value.
            return result;
        }
        label = 1;
        return call(args, this);
    }
}
