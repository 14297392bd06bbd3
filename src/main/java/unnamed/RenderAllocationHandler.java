package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The render channel's allocRender handler (PluginBridgeRegistrar variant 5): registerTexture of
 * RenderAllocation.kt, run with the call's arguments; answers the new render's key.
 */
public final class RenderAllocationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PluginBridgeRegistrar host;
    public Object args;
    public int label;

    public RenderAllocationHandler(PluginBridgeRegistrar host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RenderAllocationHandler task = new RenderAllocationHandler(host, completion);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RenderAllocationHandler) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after registerTexture suspended: result is the key.
            return result;
        }
        label = 1;
        return RenderAllocationKt.registerTexture(host, args, this);
    }
}
