package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import java.util.LinkedHashMap;

/**
 * Reports a store platform's transaction events to the Flutter side as PaymentTransactionUpdatedEvents
 * on nv_payment_manager_event, through the billing plugin that set itself up (kind 16 of TaggedWrapper,
 * moved out of that merged class).
 */
public final class TransactionEventReporter {
    public final StoreKey storeKey;

    public TransactionEventReporter(StoreKey key){key.getClass();this.storeKey=key;}

    public void reportTransactionsError(String message, TransactionInfo transaction){
        LinkedHashMap linkedHashMap =CacheStoreKt.cache;
        StoreKey storeKey = this.storeKey;

        BillingPlugin plugin= CacheStoreKt.plugin;
        // With no plugin registered, the error is dropped without logging.
        if (plugin!=null) {
            // The logger is read before the try so the catch block can still use its tag.
            BillingLogger logger=plugin.fkbLogger;
            BillingLogger.debug(logger, LogUtils.buildMessage("onTransactionsError: ", storeKey.name(), ", error=", message, ", transaction=").append(transaction).toString());
            try {
                Json jsonFormat=Json.Default;
                PaymentTransactionUpdatedEvent paymentTransactionUpdatedEvent = new PaymentTransactionUpdatedEvent(1, storeKey.getCode(), transaction, message);

                jsonFormat.getClass();
                String eventBody = jsonFormat.encodeToString(
                        (KSerializer) PaymentTransactionUpdatedEvent.Companion.serializer()
                        ,paymentTransactionUpdatedEvent);
                GlobalScope scope = GlobalScope.INSTANCE;

                Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
                BuildersKt.launch(scope,
                        Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new PaymentEventTask(plugin, eventBody));
            } catch (Throwable th) {
                String errorMessage = Strings.concat("onTransactionsError: send event failed: ", th.getMessage());
                LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
                String tag = logger.tag;
                logDispatcher.log(LogPriority.ERROR, tag, null, errorMessage);
            }
        }
    }
}
