/*
 * A protobuf-style message with no fields of its own, whose one shared default instance is
 * registered with ProxyHost when the class loads.
 */
package unnamed;

public final class ProtoMessage extends ProxyHost {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private int bitField;
   private int value;

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method code is decremented before the switch, so code 1 reaches case 0 and code 6
      // reaches case 5.
      switch (--method) {
         case 0:
            return (byte) 1;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoFieldInfos.INSTANCE });
         case 3:
            return new ProtoMessage();
         case 4:
            return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   static {
      ProxyHost.register(ProtoMessage.class, DEFAULT_INSTANCE);
   }
}
