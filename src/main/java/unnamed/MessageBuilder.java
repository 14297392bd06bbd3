package unnamed;

public final class MessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
   @Override
   public final fv4 clone() {
      return this.copy();
   }

   @Override
   public final GeneratedMessageBase2 getDefaultInstanceForType() {
      return this.g;
   }

   public MessageBuilder(GeneratedMessageBase2 message) {
      super(message);
   }
}
