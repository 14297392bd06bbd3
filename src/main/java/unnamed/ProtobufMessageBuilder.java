package unnamed;

public final class ProtobufMessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
   @Override
   public fv4 clone() {
      // Delegates to copy() instead of Object.clone, so Cloneable is never checked here.
      return this.copy();
   }

   @Override
   public GeneratedMessageBase2 getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public ProtobufMessageBuilder(GeneratedMessageBase2 defaultInstance) {
      super(defaultInstance);
   }
}
