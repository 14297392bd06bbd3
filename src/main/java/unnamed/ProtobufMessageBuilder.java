/*
 * Builder bound to a default message instance: cloning delegates to copy, and the default instance
 * is returned as given.
 */
package unnamed;

public final class ProtobufMessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
   @Override
   public fv4 clone() {
      return this.copy();
   }

   @Override
   public LiteGeneratedMessage getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public ProtobufMessageBuilder(LiteGeneratedMessage defaultInstance) {
      super(defaultInstance);
   }
}
