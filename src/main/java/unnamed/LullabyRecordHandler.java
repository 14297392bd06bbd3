package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The lullaby recorder's recordLullaby handler (PluginBridgeRegistrar variant 3): recordLullaby of
 * LullabyRecorder.kt, run with the call's arguments; answers the new recording.
 */
public final class LullabyRecordHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PluginBridgeRegistrar host;
    public final int kind;
    public Object args;
    public int label;

    public LullabyRecordHandler(PluginBridgeRegistrar host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LullabyRecordHandler task = new LullabyRecordHandler(host, completion, kind);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LullabyRecordHandler) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after recordLullaby suspended: result is the recording.
            return result;
        }
        label = 1;
        return LullabyRecorderKt.recordLullaby(host, args, this);
    }
}
