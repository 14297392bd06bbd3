package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;

/**
 * The billing channel's setup handler (BillingPlugin).
 * Moved out of the merged CoroutineTaskLambda (kind 9); built as that class was, with the
 * (unused) kind last.
 */
public final class BillingSetupTask extends SuspendLambdaBase implements Function2 {
    public final Object payload;

    public BillingSetupTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingSetupTask((BillingPlugin) this.payload, continuation, 9);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ((BillingSetupTask) create(input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        ByteUtilsKt.throwIfFailure(result);
        BillingPlugin billingPlugin = (BillingPlugin) payload;
        BillingLogger.debug(billingPlugin.fkbLogger, "setup");
        // Stores the plugin in shared state after logging, replacing any earlier one.
        CacheStoreKt.plugin = billingPlugin;
        return unit;
    }
}
