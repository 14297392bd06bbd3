/*
 * Thin subclass that hands its message to the superclass, clones through copy and returns
 * inherited g as default.
 */
package unnamed;

public final class MessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
   @Override
   public final fv4 clone() {
      return this.copy();
   }

   @Override
   public final LiteGeneratedMessage getDefaultInstanceForType() {
      return this.g;
   }

   public MessageBuilder(LiteGeneratedMessage message) {
      super(message);
   }
}
