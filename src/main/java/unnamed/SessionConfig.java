/*
 * Copies three values from a PurchaseFlowRequest, including Play Billing ProductDetails, into
 * final fields at construction.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class SessionConfig {
   public final ProductDetails policy;
   public final String name;
   public final z11 limits;

   public SessionConfig(PurchaseFlowRequest builder) {
      this.policy = builder.b;
      this.name = builder.c;
      this.limits = builder.a;
   }
}
