package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The cloud replay of ReplayMediaSource.startReplay: in the caller's scope, one coroutine reads the
 * slices from beginTime on into a shared queue and another pumps the queued frames on to the source.
 * (MediaLoadCoroutine case 1, moved out of that merged class.)
 */
public final class SliceReplayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object input;
    public Object result;
    public final Object extra;
    public final long timeMillis;

    // constructor used for case 1
    public SliceReplayTask(List input, ReplayMediaSource extra, long timeMillis, Continuation completion) {
        super(2, completion);
        this.input = input;
        this.extra = extra;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object extra = this.extra;
        Object input = this.input;
                SliceReplayTask coroutine = new SliceReplayTask((List) input, (ReplayMediaSource) extra, timeMillis, completion);
                coroutine.result = value;
                return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
                return ((SliceReplayTask) create(scope, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
            Object extra = this.extra;
            Object input = this.input;
                    CoroutineScope scope = (CoroutineScope) this.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(o);
                    PcmQueue queue = new PcmQueue();
                    ReentrantLock lock = new ReentrantLock();
                    Ref.BooleanRef flag = new Ref.BooleanRef();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SliceProcessingCoroutine((List) input, lock, (ReplayMediaSource) extra, flag, queue, this.timeMillis, null));
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BufferedStreamPump(lock, (ReplayMediaSource) extra, flag, queue, null));
    }
}
