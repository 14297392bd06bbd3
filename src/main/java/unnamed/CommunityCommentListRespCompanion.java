/*
 * Returns the one shared CommunityCommentListRespSerializer.INSTANCE as the KSerializer on each
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommunityCommentListRespCompanion {
   public final KSerializer serializer() {
      return CommunityCommentListRespSerializer.INSTANCE;
   }
}
