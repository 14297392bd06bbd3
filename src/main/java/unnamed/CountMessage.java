/*
 * Holds two ints, count and total, as a protobuf-lite message. Static setters write the fields and
 * set presence bits, and dynamicMethod answers the runtime's requests for instances, builders,
 * message info and initialization state.
 */
package unnamed;

public final class CountMessage extends IntMethodMessage implements MessageLiteOrBuilder {
   /**
    * The shared default instance, registered in the static block and returned or copied by
    * dynamicMethod.
    */
   private static final CountMessage DEFAULT_INSTANCE = new CountMessage();
   private int bitField0_;
   private int count_;
   private int total_;
   private byte memoizedIsInitialized = 2;

   static {
      IntMethodMessage.registerDefaultInstance(CountMessage.class, DEFAULT_INSTANCE);
   }

   public static CountMessageBuilder newBuilder() {
      return (CountMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setCount(CountMessage message, int count) {
      // Presence bits are 1 for count and 2 for total, so setting both leaves bitField0_ at 3.
      message.bitField0_ |= 1;
      message.count_ = count;
   }

   public static void setTotal(CountMessage message, int total) {
      message.bitField0_ |= 2;
      message.total_ = total;
   }

   // Runtime operations of the message, selected by index.
   @Override
   public final Object dynamicMethod(int method, IntMethodMessage arg) {
      // Dispatch uses method - 1. Method 1 returns memoizedIsInitialized, 3 the message info, 4 a
      // new empty message, 5 a builder and 6 the default instance. Any other value stores 1 (or 0
      // when arg is null) and returns null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new CountMessageBuilder(DEFAULT_INSTANCE);
            }
            return new CountMessage();
         }
         Object[] fields = {"", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      return memoizedIsInitialized;
   }

   public final int getCount() {
      return this.count_;
   }

   public final int getTotal() {
      return this.total_;
   }
}
