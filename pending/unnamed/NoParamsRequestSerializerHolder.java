package unnamed;

public final class NoParamsRequestSerializerHolder {

   /**
    * Gives access to the single shared serializer instance.
    */
   public final ValueSerializer serializer() {
      return NoParamsRequestSerializer.INSTANCE;
   }
}
