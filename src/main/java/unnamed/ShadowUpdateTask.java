package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Posts a known device's updated IoT shadow data (ShadowCacheUpdater): logs it and hands it to
 * DeviceManager as an "IoTShadowUpdated" update of the device. (MediaLoadCoroutine case 0, moved
 * out of that merged class.)
 */
public final class ShadowUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object input;
    public Object result;
    public final Object extra;
    public final long timeMillis;

    public ShadowUpdateTask(String input, Object result, DeviceInfo extra, long timeMillis, Continuation completion) {
        super(2, completion);
        this.input = input;
        this.result = result;
        this.extra = extra;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object extra = this.extra;
        Object input = this.input;
                return new ShadowUpdateTask((String) input, this.result, (DeviceInfo) extra, timeMillis, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        ContextProvider scope = (ContextProvider) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
                ((ShadowUpdateTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object input = this.input;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(o);
                    AppHelper.infoMessage(AppHelper.ZERO,
                            LogUtils.buildString5Strings("Update [", (String) input, "] data for ",
                                    Reflection.getOrCreateKotlinClass(this.result.getClass()).getSimpleName(), "."), null, 6);
                    DeviceManager manager = DeviceManager.INSTANCE;
                    DeviceManager.postDeviceUpdate((DeviceInfo) extra, this.result, this.timeMillis,
                            true, "IoTShadowUpdated");
                    return unit;
    }
}
