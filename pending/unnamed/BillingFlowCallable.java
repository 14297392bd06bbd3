/*
 * Fetches a buy-intent Bundle from the billing service of a BillingClientImpl when call runs, and
 * reports every failure as a result Bundle. The constructor fixes the API version, SKU type, SKU
 * and extra parameters, and call reads the current billingService from the client each time it
 * runs. A DeadObjectException maps to serviceDisconnected, and any other exception maps to error;
 * both carry LAUNCH_BILLING_FLOW_EXCEPTION.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

/**
 * Requests a buy-intent Bundle. Failures come back as result Bundles and are never thrown.
 */
public final class BillingFlowCallable implements Callable {

   /**
    * The stored values are final and are read again by each call, so one instance always makes the
    * same request.
    */
   public BillingFlowCallable(BillingClientImpl service, int apiVersion, String skuType, String sku,
       BillingFlowParams purchaseDetails, Bundle extraParams) {
      this.service = service;
      this.apiVersion = apiVersion;
      this.skuType = skuType;
      this.sku = sku;
      this.extraParams = extraParams;
   }

   @Override
   public Object call() {
      BillingClientImpl service = this.service;
      int ApiVersion = apiVersion;
      String type = skuType;
      String sku = this.sku;
      Bundle extraParams = this.extraParams;
      try {
         BillingServiceInterface billingService;
         // Only the read of billingService holds service.lock, so the remote call runs outside the
         // lock.
         synchronized (service.lock) {
            billingService = service.billingService;
         }
         // A disconnected service yields a bundle with the SERVICE_RESET_TO_NULL code.
         if (billingService == null) {
            return BillingBundles.createBundle(
                BillingResults.serviceDisconnected, BillingErrorCode.SERVICE_RESET_TO_NULL);
         }
         // The package name comes from the client's context and is passed as the calling package.
         final String packageName = service.context.getPackageName();
         // A billingService that is not a BillingServiceProxy throws ClassCastException here,
         // which the generic handler below turns into an error bundle.
         final Bundle buyIntentBundle =
             ((BillingServiceProxy) billingService).getBuyIntent(ApiVersion, packageName, type, sku, extraParams);
         return buyIntentBundle;
      } catch (DeadObjectException e) {
         LaunchResult dead = BillingResults.serviceDisconnected;
         BillingErrorCode blurb = BillingErrorCode.LAUNCH_BILLING_FLOW_EXCEPTION;
         String additionalLog = ExceptionUtils.stackTraceOf(e);
         final var bundle = BillingBundles.createBundle(dead, blurb);
         // The stack trace is attached only when stackTraceOf returns non-null.
         if (additionalLog != null) {
            bundle.putString("ADDITIONAL_LOG_DETAILS", additionalLog);
         }
         return bundle;
      } catch (Exception e) {
         LaunchResult dead = BillingResults.error;
         BillingErrorCode blurb = BillingErrorCode.LAUNCH_BILLING_FLOW_EXCEPTION;
         String additionalLog = ExceptionUtils.stackTraceOf(e);
         final var bundle = BillingBundles.createBundle(dead, blurb);
         if (additionalLog != null) {
            bundle.putString("ADDITIONAL_LOG_DETAILS", additionalLog);
         }
         return bundle;
      }
   }

   public final BillingClientImpl service;
   public final int apiVersion;
   public final String skuType;
   public final String sku;
   public final Bundle extraParams;
}
