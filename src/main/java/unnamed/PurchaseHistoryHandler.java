/*
 * Serves as a dynamic proxy's handler for a purchase-history callback. For
 * onPurchaseHistoryResponse, each purchase in the second argument is read as JSON through
 * reflection handles held by the billing client wrapper; its productId is collected and the JSON
 * stored in the in-app or subscription detail map chosen by productType. With no ids onComplete
 * runs at once; otherwise a ServiceRequestTask with the ids is queued on the client. Objects
 * CrashReporter lists as crashing are skipped, and throwables go to CrashReporter instead of
 * propagating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.collections.ArraysKt;

public final class PurchaseHistoryHandler implements InvocationHandler {
    public final InAppPurchaseBillingClientWrapper billingClient;
    public final IAPProductType productType;
    public final Runnable onComplete;

    public PurchaseHistoryHandler(InAppPurchaseBillingClientWrapper billingClient, IAPProductType productType, Runnable onComplete) {
        this.billingClient = billingClient;
        this.productType = productType;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object proxy, Method method, final Object[] args) {
        // Once this handler is listed as crashing, every call returns null with nothing done.
        if (CrashReporter.crashingObjects.contains(this)) {
            return null;
        }

        try {
            handlePurchaseHistory(proxy, method, args);
            // Returns Unit after handling; a throwable goes to CrashReporter and null is returned
            // instead.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
            return null;
        }
    }

    public final void handlePurchaseHistory(Object proxy, Method method, final Object[] args) {
        if (CrashReporter.crashingObjects.contains(this)) {
            return;
        }

        try {
            // Other proxied methods return with nothing done.
            if (!Intrinsics.areEqual(method.getName(), "onPurchaseHistoryResponse")) return;

            // A missing, null or non-list second argument ends the call, and onComplete does not
            // run.
            Object purchaseListObj = args != null ? ArraysKt.getOrNull(args, 1) : null;
            if (purchaseListObj == null || !(purchaseListObj instanceof List)) return;

            List<String> productSkus = new ArrayList<>();
            for (Object purchaseObj : (List<?>) purchaseListObj) {
                try {
                    Class<?> billingResultClass;
                    // Each reflection handle is read only while the wrapper class is not listed as
                    // crashing; otherwise it is null.
                    if (!CrashReporter.crashingObjects.contains(InAppPurchaseBillingClientWrapper.class)) {
                        try {
                            billingResultClass = billingClient.purchaseRecordClass;
                        } catch (Throwable th) {
                            CrashReporter.handleThrowable(InAppPurchaseBillingClientWrapper.class, th);
                            billingResultClass = null;
                        }
                    } else {
                        billingResultClass = null;
                    }
                    Method getPurchaseMethod;
                    if (!CrashReporter.crashingObjects.contains(InAppPurchaseBillingClientWrapper.class)) {
                        try {
                            getPurchaseMethod = billingClient.originalJsonMethod;
                        } catch (Throwable th) {
                            CrashReporter.handleThrowable(InAppPurchaseBillingClientWrapper.class, th);
                            getPurchaseMethod = null;
                        }
                    } else {
                        getPurchaseMethod = null;
                    }
                    // The JSON text comes from calling the method handle on the purchase; a
                    // non-string result counts as absent.
                    Object result = ReflectionUtils.invokeMethod(billingResultClass, getPurchaseMethod, purchaseObj);
                    if (!(result instanceof String)) result = null;

                    String purchaseJSON = (String) result;
                    // Purchases without JSON text or without a productId are skipped, and an
                    // exception for one purchase, such as malformed JSON, skips only that
                    // purchase.
                    if (purchaseJSON == null) continue;

                    JSONObject purchaseJSONObject = new JSONObject(purchaseJSON);

                    if (!purchaseJSONObject.has("productId")) continue;
                    String productId = purchaseJSONObject.getString("productId");

                    productSkus.add(productId);
                    // INAPP goes to the in-app details store and every other type to the
                    // subscription store, keyed by productId.
                    if (productType == IAPProductType.INAPP) {
                        PurchaseDetailsStore.inAppPurchaseDetails().put(productId, purchaseJSONObject);
                    } else {
                        PurchaseDetailsStore.subscriptionPurchaseDetails().put(productId, purchaseJSONObject);
                    }
                } catch (Exception ignored) {
                }
            }

            // With no ids collected onComplete runs right away; otherwise it is handed to the
            // queued task.
            if (productSkus.isEmpty()) {
                onComplete.run();
            } else {
                // If the wrapper class or this client is listed as crashing, the ids are dropped
                // and this handler never runs onComplete.
                if (CrashReporter.crashingObjects.contains(InAppPurchaseBillingClientWrapper.class)) return;

                InAppPurchaseBillingClientWrapper billingClient = this.billingClient;

                try {
                    if (CrashReporter.crashingObjects.contains(billingClient)) return;

                    try {
                        Runnable onComplete = this.onComplete;
                        IAPProductType productType = this.productType;
                        billingClient.executeServiceRequest(new ServiceRequestTask(billingClient, onComplete, productType, productSkus, 8));
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(billingClient, th);
                    }
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(InAppPurchaseBillingClientWrapper.class, th);
                }
            }
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
        }
    }
}
