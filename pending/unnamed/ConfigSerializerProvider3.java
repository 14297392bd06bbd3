package unnamed;

public final class ConfigSerializerProvider3 {
   /**
    * Always returns the shared CommunityCommentListRespSerializer instance.
    */
   public final n56 serializer() {
      return CommunityCommentListRespSerializer.INSTANCE;
   }
}
