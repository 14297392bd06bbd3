package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/**
 * A connected BLE device's start-up check (BleGattCallbacks launches it on the IO dispatcher).
 * Moved out of the merged CoroutineTaskLambda (kind 3); built as that class was, with the
 * (unused) kind last.
 */
public final class BleDeviceReadyTask extends SuspendLambdaBase implements Function2 {
    public final Object payload;

    public BleDeviceReadyTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BleDeviceReadyTask((DeviceInterface) this.payload, continuation, 3);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ((BleDeviceReadyTask) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        ByteUtilsKt.throwIfFailure(result);
        // The snapshot is iterated, not the live collection. The task returns Unit
        // only when the snapshot is empty.
        Iterator iterator = CollectionsKt.toList(BleSharedState.pendingCallbacks).iterator();
        if (iterator.hasNext()) {
            throw HashCombiner.failure(iterator);
        }
        return unit;
    }
}
