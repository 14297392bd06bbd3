/*
 * Exposes billing operations over a named method channel. The constructor builds one handler per
 * operation. Most are lambdas that cast the raw arguments to a Map and the completion to a
 * Continuation and forward both, with this plugin, to the matching BillingPluginCallsKt function.
 * The setup and manage-subscriptions handlers are task objects. begin registers all twelve
 * handlers under their method names and end unregisters the same twelve names. The two name lists
 * must stay in sync, or a handler stays registered after end or is never removed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class BillingPlugin implements Phased {
    /**
     * Gains every handler in begin and loses them by name in end.
     */
    public final BridgeRegistry methodChannel;
    public final EventChannel eventChannel;
    public final BillingLogger fkbLogger;
    public final BillingSetupTask setupHandler;
    public final Function2 canMakePaymentHandler;
    public final Function2 fetchProductsHandler;
    public final Function2 getAllTransactionsHandler;
    public final Function2 getCurrentTransactionsHandler;
    public final Function2 getUnfinishedTransactionsHandler;
    public final Function2 purchaseProductHandler;
    public final Function2 finishTransactionHandler;
    public final Function2 restorePurchasesHandler;
    public final Function2 isSignedInHandler;
    public final Function2 showSignInPageHandler;
    public final ManageSubscriptionsHandler showManagerSubscriptionsHandler;

    public BillingPlugin() {
        BridgeRegistry bridgeRegistry = new BridgeRegistry("nv_payment_manager");
        this.methodChannel = bridgeRegistry;
        EventChannel nvBillingEventChannel = new EventChannel("nv_payment_manager_event");
        this.eventChannel = nvBillingEventChannel;
        BillingLogger fkbLogger = new BillingLogger("FKBPayment");
        this.fkbLogger = fkbLogger;
        // begin casts this object to Function2 when registering it under "setup", so its type must
        // be usable as one or begin fails with a ClassCastException.
        BillingSetupTask setupHandler = new BillingSetupTask(this, null, 9);
        this.setupHandler = setupHandler;
        // Each lambda below casts without checking; arguments that are not a Map fail with a
        // ClassCastException when the call arrives.
        Function2 canMakePaymentHandler = (args, completion) -> BillingPluginCallsKt.canMakePayment(this, (Map) args, (Continuation) completion);
        this.canMakePaymentHandler = canMakePaymentHandler;
        Function2 fetchProductsHandler = (args, completion) -> BillingPluginCallsKt.fetchProducts(this, (Map) args, (Continuation) completion);
        this.fetchProductsHandler = fetchProductsHandler;
        Function2 getAllTransactionsHandler = (args, completion) -> BillingPluginCallsKt.getAllTransactions(this, (Map) args, (Continuation) completion);
        this.getAllTransactionsHandler = getAllTransactionsHandler;
        Function2 getCurrentTransactionsHandler = (args, completion) -> BillingPluginCallsKt.getCurrentTransactions(this, (Map) args, (Continuation) completion);
        this.getCurrentTransactionsHandler = getCurrentTransactionsHandler;
        Function2 getUnfinishedTransactionsHandler = (args, completion) -> BillingPluginCallsKt.getUnfinishedTransactions(this, (Map) args, (Continuation) completion);
        this.getUnfinishedTransactionsHandler = getUnfinishedTransactionsHandler;
        Function2 purchaseProductHandler = (args, completion) -> BillingPluginCallsKt.purchaseProduct(this, (Map) args, (Continuation) completion);
        this.purchaseProductHandler = purchaseProductHandler;
        Function2 finishTransactionHandler = (args, completion) -> BillingPluginCallsKt.finishTransaction(this, (Map) args, (Continuation) completion);
        this.finishTransactionHandler = finishTransactionHandler;
        Function2 restorePurchasesHandler = (args, completion) -> BillingPluginCallsKt.restorePurchases(this, (Map) args, (Continuation) completion);
        this.restorePurchasesHandler = restorePurchasesHandler;
        Function2 isSignedInHandler = (args, completion) -> BillingPluginCallsKt.isSignedIn(this, (Map) args, (Continuation) completion);
        this.isSignedInHandler = isSignedInHandler;
        Function2 showSignInPageHandler = (args, completion) -> BillingPluginCallsKt.showSignInPage(this, (Map) args, (Continuation) completion);
        this.showSignInPageHandler = showSignInPageHandler;
        // Registered under "showManagerSubscriptions" through the same Function2 cast as the setup
        // task.
        ManageSubscriptionsHandler showManagerSubscriptionsHandler = new ManageSubscriptionsHandler(this, null, 12);
        this.showManagerSubscriptionsHandler = showManagerSubscriptionsHandler;
    }

    @Override
    public final void begin() {
        // mapOf keeps insertion order, so handlers register in this order; a duplicate key would
        // keep only the later handler.
        Map handlers = MapsKt.mapOf(new Pair("setup", this.setupHandler), new Pair("canMakePayment", this.canMakePaymentHandler), new Pair("fetchProducts", this.fetchProductsHandler), new Pair("getAllTransactions", this.getAllTransactionsHandler), new Pair("getCurrentTransactions", this.getCurrentTransactionsHandler), new Pair("getUnfinishedTransactions", this.getUnfinishedTransactionsHandler), new Pair("purchaseProduct", this.purchaseProductHandler), new Pair("finishTransaction", this.finishTransactionHandler), new Pair("restorePurchases", this.restorePurchasesHandler), new Pair("isSignedIn", this.isSignedInHandler), new Pair("showSignInPage", this.showSignInPageHandler), new Pair("showManagerSubscriptions", this.showManagerSubscriptionsHandler));
        for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
            this.methodChannel.register((String) entry.getKey(), (Function2) entry.getValue());
        }
    }

    @Override
    public final void end() {
        // Names only, matching the keys registered in begin; unregistering does not depend on the
        // handler objects.
        List<String> names = (List<String>) CollectionsKt.listOf(new String[]{"setup", "canMakePayment", "fetchProducts", "getAllTransactions", "getCurrentTransactions", "getUnfinishedTransactions", "purchaseProduct", "finishTransaction", "restorePurchases", "isSignedIn", "showSignInPage", "showManagerSubscriptions"});
        for (String name : names) {
            this.methodChannel.unregister(name);
        }
    }
}
