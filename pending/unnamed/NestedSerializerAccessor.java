package unnamed;

/**
 * Always returns the single NestedSerializer instance and holds no state itself.
 */
public final class NestedSerializerAccessor {
   public final ValueSerializer serializer() {
      return NestedSerializer.INSTANCE;
   }
}
