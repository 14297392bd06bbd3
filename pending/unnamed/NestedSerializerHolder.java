package unnamed;

/**
 * Always returns the single UserInfoCacheSerializer instance and holds no state.
 */
public final class NestedSerializerHolder {
   public final ValueSerializer serializer() {
      return UserInfoCacheSerializer.INSTANCE;
   }
}
