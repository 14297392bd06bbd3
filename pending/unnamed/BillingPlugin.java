package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class BillingPlugin implements Phased {
    public final BridgeRegistry methodChannel;
    public final EventChannel eventChannel;
    public final BillingLogger fkbLogger;
    public final CoroutineTask setupHandler;
    public final BillingHandler canMakePaymentHandler;
    public final BillingHandler fetchProductsHandler;
    public final BillingHandler getAllTransactionsHandler;
    public final BillingHandler getCurrentTransactionsHandler;
    public final BillingHandler getUnfinishedTransactionsHandler;
    public final BillingHandler purchaseProductHandler;
    public final BillingHandler finishTransactionHandler;
    public final BillingHandler restorePurchasesHandler;
    public final BillingHandler isSignedInHandler;
    public final BillingHandler showSignInPageHandler;
    public final TaskCoroutine2 showManagerSubscriptionsHandler;

    public BillingPlugin() {
        BridgeRegistry bridgeRegistry = new BridgeRegistry("nv_payment_manager");
        this.methodChannel = bridgeRegistry;
        EventChannel nvBillingEventChannel = new EventChannel("nv_payment_manager_event");
        this.eventChannel = nvBillingEventChannel;
        BillingLogger fkbLogger = new BillingLogger("FKBPayment");
        this.fkbLogger = fkbLogger;
        CoroutineTask setupHandler = new CoroutineTask(this, null, 27);
        this.setupHandler = setupHandler;
        BillingHandler canMakePaymentHandler = new BillingHandler(this, null, 0);
        this.canMakePaymentHandler = canMakePaymentHandler;
        BillingHandler fetchProductsHandler = new BillingHandler(this, null, 1);
        this.fetchProductsHandler = fetchProductsHandler;
        BillingHandler getAllTransactionsHandler = new BillingHandler(this, null, 3);
        this.getAllTransactionsHandler = getAllTransactionsHandler;
        BillingHandler getCurrentTransactionsHandler = new BillingHandler(this, null, 4);
        this.getCurrentTransactionsHandler = getCurrentTransactionsHandler;
        BillingHandler getUnfinishedTransactionsHandler = new BillingHandler(this, null, 5);
        this.getUnfinishedTransactionsHandler = getUnfinishedTransactionsHandler;
        BillingHandler purchaseProductHandler = new BillingHandler(this, null, 7);
        this.purchaseProductHandler = purchaseProductHandler;
        BillingHandler finishTransactionHandler = new BillingHandler(this, null, 2);
        this.finishTransactionHandler = finishTransactionHandler;
        BillingHandler restorePurchasesHandler = new BillingHandler(this, null, 8);
        this.restorePurchasesHandler = restorePurchasesHandler;
        BillingHandler isSignedInHandler = new BillingHandler(this, null, 6);
        this.isSignedInHandler = isSignedInHandler;
        BillingHandler showSignInPageHandler = new BillingHandler(this, null, 9);
        this.showSignInPageHandler = showSignInPageHandler;
        TaskCoroutine2 showManagerSubscriptionsHandler = new TaskCoroutine2(this, null, 12);
        this.showManagerSubscriptionsHandler = showManagerSubscriptionsHandler;
    }

    @Override
    public final void begin() {
        Map handlers = MapsKt.mapOf(new Pair("setup", this.setupHandler), new Pair("canMakePayment", this.canMakePaymentHandler), new Pair("fetchProducts", this.fetchProductsHandler), new Pair("getAllTransactions", this.getAllTransactionsHandler), new Pair("getCurrentTransactions", this.getCurrentTransactionsHandler), new Pair("getUnfinishedTransactions", this.getUnfinishedTransactionsHandler), new Pair("purchaseProduct", this.purchaseProductHandler), new Pair("finishTransaction", this.finishTransactionHandler), new Pair("restorePurchases", this.restorePurchasesHandler), new Pair("isSignedIn", this.isSignedInHandler), new Pair("showSignInPage", this.showSignInPageHandler), new Pair("showManagerSubscriptions", this.showManagerSubscriptionsHandler));
        for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
            this.methodChannel.register((String) entry.getKey(), (Function2) entry.getValue());
        }
    }

    @Override
    public final void end() {
        List<String> names = (List<String>) TaskUtils.listOfAll(new String[]{"setup", "canMakePayment", "fetchProducts", "getAllTransactions", "getCurrentTransactions", "getUnfinishedTransactions", "purchaseProduct", "finishTransaction", "restorePurchases", "isSignedIn", "showSignInPage", "showManagerSubscriptions"});
        for (String name : names) {
            this.methodChannel.unregister(name);
        }
    }
}
