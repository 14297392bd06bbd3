package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider3 {
   /**
    * Always returns the shared CommunityCommentListRespSerializer instance.
    */
   public final KSerializer serializer() {
      return CommunityCommentListRespSerializer.INSTANCE;
   }
}
