package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A channel handler picked by kind: kind 5 is the lullaby recorder's listLocalRecords
 * (PluginBridgeRegistrar variant 3), answered by LullabyRecords.kt.
 */
public final class BridgeValueHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public BridgeValueHandler(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BridgeValueHandler(2, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BridgeValueHandler) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 5) {
            return LullabyRecordsKt.listLocalRecords();
        }
        throw new IllegalStateException("BridgeValueHandler has no handler of kind " + kind + ".");
    }
}
