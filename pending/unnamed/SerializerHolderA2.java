package unnamed;

public final class SerializerHolderA2 {
   public final KSerializer serializer() {
      return BirdDataMomentsRequestTagParamSerializer.INSTANCE;
   }
}
