/*
 * Lite protobuf message with one shared default instance, registered through IntMethodMessage.h
 * when the class loads.
 */
package unnamed;

public final class ProtoMessageLite extends IntMethodMessage implements IntMethodMessageOrBuilder {
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   private FlaggedProtoMessage metadata;
   private int bitField0;

   @Override
   public final Object dynamicMethod(int methodToInvoke, IntMethodMessage message) {
      // Dispatches by index: 1 gives byte 1, 3 schema info, 4 a fresh message, 5 a
      // ValueContainerImpl, 6 the default; others null.
      switch (methodToInvoke) {
         case 1:
            return (byte)1;
         case 2:
         default:
            return null;
         case 3:
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new ProtoMessageLite();
         case 5:
            return new ValueContainerImpl(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      IntMethodMessage.h(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }
}
