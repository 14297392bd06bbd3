package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The render channel's freeRender handler (PluginBridgeRegistrar variant 5): releaseRender of
 * RenderRelease.kt, run with the call's arguments.
 */
public final class RenderReleaseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PluginBridgeRegistrar host;
    public final int kind;
    public Object args;
    public int label;

    public RenderReleaseHandler(PluginBridgeRegistrar host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RenderReleaseHandler task = new RenderReleaseHandler(host, completion, kind);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RenderReleaseHandler) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after releaseRender suspended.
            return result;
        }
        label = 1;
        return RenderReleaseKt.releaseRender(host, args, this);
    }
}
