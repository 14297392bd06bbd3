package unnamed;

public final class SerializerHolderB2 {
   public final KSerializer serializer() {
      return CommunityUserListRespSerializer.INSTANCE;
   }
}
