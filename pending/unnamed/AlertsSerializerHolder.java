package unnamed;

public final class AlertsSerializerHolder {
   /**
    * Returns the shared SubscriptionPeriodInfoSerializer instance and never creates a new one.
    */
   public final n56 serializer() {
      return SubscriptionPeriodInfoSerializer.INSTANCE;
   }
}
