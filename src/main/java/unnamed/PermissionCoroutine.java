package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The permission handlers of PluginBridgeRegistrar variant 2, run with the call's arguments: kind 0
 * getPermissionState, kind 1 grantPermission, kind 2 isPermissionGranted (the functions of PermissionHandlers.kt).
 */
public final class PermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PluginBridgeRegistrar host;
    public Object args;
    public int label;

    public PermissionCoroutine(int kind, Continuation completion, PluginBridgeRegistrar host) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PermissionCoroutine task = new PermissionCoroutine(kind, completion, host);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PermissionCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the function suspended: result is its value.
            return result;
        }
        label = 1;
        switch (kind) {
            case 0:
                return PermissionHandlersKt.HandleRequestPermissionStatus(host, args, this);
            case 1:
                return PermissionHandlersKt.HandleRequestPermissionsFor(host, args, this);
            default:
                return PermissionHandlersKt.HandleCheckPermissionGranted(host, args, this);
        }
    }
}
