package unnamed;

public final class SessionConfig {
   public final ProductDetailsHolder policy;
   public final String name;
   public final z11 limits;

   public SessionConfig(PurchaseFlowRequest builder) {
      this.policy = builder.b;
      this.name = builder.c;
      this.limits = builder.a;
   }
}
