package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/**
 * Unregisters notifyNetworkChanged from the bridge (FkBridgeService's end).
 * Moved out of the merged CoroutineTaskLambda (kind 8); built as that class was, with the
 * (unused) kind last.
 */
public final class NetworkChangeTask extends SuspendLambdaBase implements Function2 {
    public final Object payload;

    public NetworkChangeTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkChangeTask((FkBridgeService) this.payload, continuation, 8);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ((NetworkChangeTask) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        ByteUtilsKt.throwIfFailure(result);
        // Unregisters exactly one name, "notifyNetworkChanged".
        Iterator iterator = CollectionsKt.listOf("notifyNetworkChanged").iterator();
        while (iterator.hasNext()) {
            ((FkBridgeService) payload).router.unregister((String) iterator.next());
        }
        return unit;
    }
}
