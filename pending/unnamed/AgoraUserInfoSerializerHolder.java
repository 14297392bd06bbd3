package unnamed;

public final class AgoraUserInfoSerializerHolder {

   /**
    * Gives access to the single shared serializer instance.
    */
   public final ValueSerializer serializer() {
      return AgoraUserInfoSerializer.INSTANCE;
   }
}
