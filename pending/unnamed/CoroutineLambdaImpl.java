/*
 * Provides a two-argument suspend lambda whose every kind returns DeviceInfoMapper.map of the
 * captured DeviceInfo in a single step. invoke calls create to get a fresh copy bound to the given
 * continuation, then runs invokeSuspend with Unit on that copy. The first argument is cast to
 * ContextProvider but the body does not use it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineLambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DeviceInfo block;

    public CoroutineLambdaImpl(DeviceInfo deviceInfo, Continuation continuation, int i) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.kind = i;
        this.block = deviceInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so one lambda object can start several coroutines, each
        // with its own continuation. Kinds 0 and 1 are kept, and any other value becomes 2, so a
        // kind of 5 is copied as 2.
        int i = this.kind;
        DeviceInfo deviceInfo = this.block;
        switch (i) {
            case 0:
                return new CoroutineLambdaImpl(deviceInfo, continuation, 0);
            case 1:
                return new CoroutineLambdaImpl(deviceInfo, continuation, 1);
            default:
                return new CoroutineLambdaImpl(deviceInfo, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContextProvider contextProvider = (ContextProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Invoking always runs a fresh copy, so state is never shared between two starts
                // of this lambda.
                return ((CoroutineLambdaImpl) create(contextProvider, continuation)).invokeSuspend(unit);
            case 1:
                return ((CoroutineLambdaImpl) create(contextProvider, continuation)).invokeSuspend(unit);
            default:
                return ((CoroutineLambdaImpl) create(contextProvider, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        DeviceInfo deviceInfo = this.block;
        switch (i) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows when the resume value is a failed Result, so a
                    // failed resumption surfaces as an exception instead of producing a mapped
                    // value.
                    ResultKt.throwOnFailure(obj);
                    // Mapping runs synchronously in the first and only step, and its value is the
                    // coroutine's result.
                    return DeviceInfoMapper.map(deviceInfo);
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return DeviceInfoMapper.map(deviceInfo);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return DeviceInfoMapper.map(deviceInfo);
                }
        }
    }
}
