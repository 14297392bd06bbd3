package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The handlers of the device-binding channel (PluginModule variant 0), run with the call's arguments. The
 * functions of DeviceBindingCoroutine.kt stand in the order begin() registers the handlers: kind 2
 * startBinding (bindDeviceBySerial), kind 4 stopBinding (stopBindingBySerial), kind 6 stopAllBindingTasks
 * (stopAllBindings), kind 8 getBindingStep (bindDeviceWithRequest), kind 0 getNetvuePairKey
 * (submitBindingReport).
 */
public final class DeviceBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PluginModule module;
    public final int kind;
    public Object args;
    public int label;

    public DeviceBindingCoroutine(PluginModule module, Continuation completion, int kind) {
        super(2, completion);
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceBindingCoroutine task = new DeviceBindingCoroutine(module, completion, kind);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeviceBindingCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            case 2:
                return DeviceBindingCoroutineKt.bindDeviceBySerial(module, (Map) args, this);
            case 4:
                return DeviceBindingCoroutineKt.stopBindingBySerial(module, (Map) args, this);
            case 6:
                return DeviceBindingCoroutineKt.stopAllBindings(module, this);
            case 8:
                return DeviceBindingCoroutineKt.bindDeviceWithRequest(module, (Map) args, this);
            default:
                return DeviceBindingCoroutineKt.submitBindingReport(module, args, this);
        }
    }
}
